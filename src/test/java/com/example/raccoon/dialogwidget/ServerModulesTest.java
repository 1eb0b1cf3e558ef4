/*
 * Tests widget modules whose data comes from a local ModuleServerStub; before each test its base
 * URL is saved under module_server_url and io work is moved onto the main scheduler. c opens the
 * design screen for a type and clicks one feature's action button. next, go, back and pick carry
 * the launched intent in field i, so a result can be sent back to the design screen in a.
 * Assertions read module_content_tv and the feature views.
 */
package com.example.raccoon.dialogwidget;

import static com.example.raccoon.dialogwidget.DesignTest.*;
import static com.example.raccoon.dialogwidget.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.*;

import android.app.*;
import android.content.*;
import android.graphics.Bitmap;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.stub.ModuleServerStub;
import com.raccoon.widget.express.activity.*;
import com.raccoon.widget.mihoyo.activity.*;
import com.raccoon.widget.quick.start.activity.*;
import com.raccoon.widget.weather.activity.*;
import com.raccoon.widget.weather.api.ModuleApi;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class ServerModulesTest {
    Application x = RuntimeEnvironment.getApplication();
    WidgetDesignActivity a;
    Intent i;

    @Before public void up() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> RxSchedulers.main);
        AppPrefs.INSTANCE.getSharedPreferences().edit().putString("module_server_url", ModuleServerStub.start().baseUrl()).commit();
    }
    @After public void reset() { RxJavaPlugins.reset(); }
    /**
     * t > 0 opens a new design screen; t == 0 reuses the current one, so c(0, n) works on the type
     * opened by the last call with a type.
     */
    ModuleApi.Feature c(int t, int n) {
        if (t > 0) ModulesTest.design(t);
        a = ModulesTest.d;
        var f = (ModuleApi.Feature) a.designFragment.getFeatures().get(n);
        f.vb.actionBtn.performClick();
        idle();
        return f;
    }
    /**
     * Stores the intent in i, the request that back answers.
     */
    Intent next() { return i = ModulesTest.res(); }
    <T extends Activity> T go(Class<T> k) { return Robolectric.buildActivity(k, next()).setup().get(); }
    /**
     * An Activity argument forwards that activity's result intent; any other value, null included,
     * is used directly as the result data.
     */
    void back(Object b) { shadowOf(a).receiveResult(i, -1, b instanceof Activity x ? shadowOf(x).getResultIntent() : (Intent) b); idle(); }
    /**
     * Consumes the pending request and answers it with d without launching the picker.
     */
    void pick(Intent d) { next(); back(d); }
    ViewGroup root(Activity b) { return ModulesTest.c(b); }
    String shown() { return t(a.findViewById(module_content_tv)); }

    @Test public void weatherAndNews() {
        c(50, 0);
        var w = go(WeatherCityActivity.class);
        ((ListView) root(w)).performItemClick(null, 1, 0);
        assertEquals("选择「上海」?", msg());
        dialogClick(secondly_btn);
        back(w);
        c(0, 1);
        assertEquals("上海 雨 1°C", shown());
        var f = c(52, 0);
        // Clearing and confirming resets the news categories to two default lines.
        f.vb.clearBtn.performClick();
        dialogClick(secondly_btn);
        idle();
        assertEquals("科技 头条\n新闻 头条", shown());
        f.vb.valueTv.performClick();
        var s = go(com.raccoon.comm.widget.global.activity.ListSortActivity.class);
        FeaturesMediaTest.item(s.recyclerView);
        // Clicking the second sorted row and confirming swaps the order shown in the module text.
        s.recyclerView.getChildAt(1).performClick();
        s.findViewById(action_btn).performClick();
        back(s);
        assertEquals("新闻 头条\n科技 头条", shown());
    }

    @Test public void mihoyo() {
        c(51, 0);
        var l = go(MihoyoLoginActivity.class);
        root(l).getChildAt(3).performClick();
        var i = shadowOf(l).getNextStartedActivityForResult().intent;
        MihoyoWebActivity w = ModulesTest.go(i);
        var b = (ViewGroup) root(w).getChildAt(0);
        // Child 2 of the web bar refuses to finish until a login cookie exists, and shows a toast.
        b.getChildAt(1).performClick();
        b.getChildAt(2).performClick();
        assertEquals("请先在网页中登录", getTextOfLatestToast());
        // With an ltoken cookie set, the same button returns a result that the login screen
        // accepts.
        android.webkit.CookieManager.getInstance().setCookie("https://www.hoyolab.com/", "ltoken=w");
        b.getChildAt(2).performClick();
        shadowOf(l).receiveResult(i, -1, shadowOf(w).getResultIntent());
        assertEquals("登录成功", getTextOfLatestToast());
        // Account login runs on the main scheduler, so idle completes it before back.
        l.accountEt.setText("a");
        l.passwordEt.setText("123456");
        l.loginBtn.performClick();
        idle();
        back(l);
        c(0, 1);
        var g = go(GenshinChooseGameRoleActivity.class);
        idle();
        g.listView.performItemClick(null, 0, 0);
        back(g);
        c(0, 2);
        var p = go(RpgChooseGameRoleActivity.class);
        idle();
        // The RPG picker uses item checks and a confirm child, unlike the item click used for the
        // Genshin picker.
        p.listView.setItemChecked(0, true);
        root(p).getChildAt(1).performClick();
        back(p);
        assertEquals("a Lv.1 genshin\na Lv.1 rpg", shown());
    }

    @Test public void expressSort() {
        c(53, 0);
        ModulesTest.type("SF1234567");
        c(0, 1);
        var s = go(ExpressSortActivity.class);
        root(s).getChildAt(1).performClick();
        back(s);
        assertEquals("SF1234567", shown());
    }

    @Test public void quickStart() {
        var b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // -65536 is 0xFFFF0000, solid red; the shown value #FC0404 is the colour derived from the
        // icon, not the raw pixel.
        b.eraseColor(-65536);
        shadowOf(x.getPackageManager()).setApplicationIcon(x.getPackageName(), new android.graphics.drawable.BitmapDrawable(null, b));
        var r = c(55, 0);
        pick(new Intent().putExtra("pkg", x.getPackageName()));
        assertTrue(t(r.vb.valueTv).endsWith("#FC0404"));
        r = c(0, 1);
        var q = go(QuickStartEditActivity.class);
        RecyclerView v = q.findViewById(recycler_view);
        v.layout(0, 0, 1080, 4000);
        // The item at adapter position 3 asks for confirmation; first_btn starts an activity whose
        // data ends in that id.
        v.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("选择「蚂蚁森林」?", msg());
        dialogClick(first_btn);
        assertTrue(ModulesTest.next().getDataString().endsWith("Id=60000002"));
        // From here on, starting an activity that nothing resolves throws, so the same button
        // shows the launch-failure toast.
        shadowOf(x).checkActivities(true);
        dialogClick(first_btn);
        assertEquals("蚂蚁森林启动失败，请安装支付宝", getTextOfLatestToast());
        dialogClick(secondly_btn);
        ((ViewGroup) q.findViewById(index_bar)).getChildAt(1).performClick();
        v.layout(0, 0, 1080, 400);
        v.getChildAt(1).performClick();
        dialogClick(first_btn);
        assertEquals("微信扫一扫启动失败，请安装微信", getTextOfLatestToast());
        dialogClick(secondly_btn);
        // Child 2 saves the selection, and back forwards it, so the value gains the added entry.
        root(q).getChildAt(2).performClick();
        back(q);
        assertTrue(t(r.vb.valueTv).endsWith("、蚂蚁森林"));
    }

    @Test public void appPickersAndPermissions() {
        var f = c(54, 0);
        pick(new Intent().putExtra("pkg", "m"));
        assertEquals("m", shown());
        f.vb.clearBtn.performClick();
        idle();
        assertEquals("请选择应用", shown());
        c(58, 0);
        pick(new Intent().putStringArrayListExtra("apps", new java.util.ArrayList<>(java.util.List.of("b"))));
        assertEquals("b", t(a.findViewById(app_name_tv)));
        // Mode 1 is AppOpsManager.MODE_IGNORED and mode 0 is MODE_ALLOWED for the usage-stats op
        // of this app.
        java.util.function.IntConsumer u = m -> shadowOf((AppOpsManager) x.getSystemService("appops")).setMode("android:get_usage_stats", android.os.Process.myUid(), x.getPackageName(), m);
        u.accept(1);
        c(57, 0);
        // A null result while the op is ignored gives the not-authorised toast.
        pick(null);
        assertEquals("未授权", getTextOfLatestToast());
        u.accept(0);
        // Reuses the type 57 design after usage access is allowed.
        c(0, 0);
        pick(new Intent().putExtra("pkg", "b"));
        assertEquals("b", t(a.findViewById(module_title_tv)));
        shadowOf(x).grantPermissions("android.permission.READ_CALENDAR");
        f = c(60, 0);
        pick(null);
        assertEquals("已授权", t(f.vb.valueTv));
    }

    @Test public void bluetoothBattery() {
        shadowOf(x).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        var d = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(d).setName("耳机");
        shadowOf(d).setConnected(true);
        shadowOf(d).setBatteryLevel(80);
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setBondedDevices(java.util.Set.of(d));
        // Pairs of stored address and expected text: an empty address shows the connected device,
        // an unknown address shows the none-connected text, and the device's real address shows it
        // again.
        String[] e = {"", "耳机  80%", "x", "无已连接设备", d.getAddress(), "耳机  80%"};
        for (int i = 0; i < 6; i += 2) {
            var s = new FontColorInfo();
            s.put("bluetooth_device_address", e[i]);
            com.raccoon.comm.widget.sdk.AppWidgetCenter.get().saveWidgetStyle("w", s);
            // Each pass saves the style under serial "w" and places a new type 59 widget, which
            // reads that style.
            assertEquals(e[i + 1], t(ModulesTest.place(59).findViewById(module_content_tv)));
        }
    }
}
