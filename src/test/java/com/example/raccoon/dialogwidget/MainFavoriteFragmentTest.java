/*
 * Robolectric tests of the favourites list on the main screen. Favourites are inserted straight
 * into WidgetDatabase, then MainActivity is built. The tests check grid span sizes, the empty
 * state, adding to the desktop, trial dialogs for the member widget, removal broadcasts, the more
 * dialog and the screens an item opens. WidgetActionLiveData.instance is reset before each test,
 * and one test installs a fresh instance.
 */
package com.example.raccoon.dialogwidget;

import static com.example.raccoon.dialogwidget.DesignTest.*;
import static com.example.raccoon.dialogwidget.ModulesTest.*;
import static org.junit.Assert.*;
import android.appwidget.AppWidgetManager;
import android.content.*;
import android.os.Build;
import android.view.View;
import androidx.recyclerview.widget.*;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.raccoon.comm.widget.global.activity.BuiltInWebActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import androidx.fragment.app.Fragment;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.example.raccoon.dialogwidgetx.appwidget.*;
import com.raccoon.comm.widget.sdk.db.WidgetDatabase;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import java.util.concurrent.TimeUnit;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class MainFavoriteFragmentTest {
    static final int TODO_4X2 = 1, MUYU_2X2_VIP = 2;
    /**
     * Returns the first fragment of the given type in the activity's fragment manager, or null.
     */
    static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    MainActivity activity;
    RecyclerView list;

    @Before
    public void forgetEarlierNotices() { WidgetActionLiveData.instance = null; }

    /**
     * Inserts straight through the DAO. createTime is the only value that differs between rows in
     * the list test.
     */
    static void favorite(String serialId, int widgetId, long createTime) {
        WidgetFavoriteEntity entity = new WidgetFavoriteEntity();
        entity.widgetSerialId = serialId;
        entity.widgetId = widgetId;
        entity.createTime = createTime;
        WidgetDatabase.instance.favoriteDao().insert(entity);
    }

    /**
     * Seeds one favourite with createTime 1, then launches the activity.
     */
    void start(String serialId, int widgetId) { favorite(serialId, widgetId, 1); start(); }

    /**
     * setup() runs create, start and resume, and idle lets queued loading finish before the list
     * is read.
     */
    void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        list = activity.findViewById(R.id.widget_recycler_view);
    }

    View item() {
        return FeaturesMediaTest.item(list);
    }

    void click(int id) { item().findViewById(id).performClick(); }

    void assertMessage(int res) { assertEquals(activity.getString(res), msg()); }

    void assertToast(int res, Object... args) { assertEquals(activity.getString(res, args), toast()); }

    /**
     * Number of widget ids the app widget manager reports for the given provider.
     */
    int placed(Class<?> provider) { return AppWidgetManager.getInstance(activity).getAppWidgetIds(new ComponentName(activity, provider)).length; }

    @Test
    public void listsFourSinglesThenOneDouble() {
        // Five favourites with createTime 100 to 96 and two with 50 and 40 give seven rows. The
        // expected span string 11112122 has eight entries, one per adapter item.
        for (int i = 0; i < 5; i++) { favorite("s" + i, MUYU_2X2_VIP, 100 - i); }
        favorite("d0", TODO_4X2, 50);
        favorite("d1", TODO_4X2, 40);
        start();
        String layout = "";
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) { layout += grid.getSpanSizeLookup().getSpanSize(i); }
        assertEquals("11112122", layout);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edit_widget_tip_tv).getVisibility());
    }

    @Test
    public void emptyListShowsAddMoreAndTipFollowsPreference() {
        // With edit_widget_mode false and no favourites, the adapter has one item and the edit tip
        // is GONE. Tapping that item must add the discover page and hide the favourites page.
        AppPrefs.INSTANCE.getSharedPreferences().edit().putBoolean("edit_widget_mode", false).commit();
        start();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.edit_widget_tip_tv).getVisibility());
        item().performClick();
        assertTrue(page(activity, DiscoverFragment.class).isAdded() && page(activity, MainFavoriteFragment.class).isHidden());
    }

    @Test
    public void addsToDesktopWithTheProviderOfItsSize() {
        start("todo", TODO_4X2);
        pinSupported();
        click(R.id.install_tv);
        idle();
        // Exactly one widget must sit under the 4x2 provider. The same toast must still be latest
        // after six more seconds.
        assertEquals(1, placed(AppWidget4x2Provider.class));
        assertToast(R.string.installed_wgt_to_desktop);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertToast(R.string.installed_wgt_to_desktop);
    }

    @Test
    public void addFailsAfterFiveSecondsWithoutTheAddedNotice() {
        start("todo", TODO_4X2);
        pinSupported();
        // A fresh WidgetActionLiveData is installed before the click. Five seconds of looper time
        // later the no_can_one_click_add_wgt_tip toast must appear.
        WidgetActionLiveData.instance = new WidgetActionLiveData();
        click(R.id.install_tv);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertToast(R.string.no_can_one_click_add_wgt_tip);
    }

    @Test
    public void addShowsManualStepsWhereThePinIsUnsupportedOrOnVivo() {
        start("todo", TODO_4X2);
        // Before pinSupported() the common manual steps are shown. With pinning supported and
        // Build.BRAND changed, the brand-specific steps text appears instead.
        click(R.id.install_tv);
        assertMessage(R.string.add_wgt_step_comm);
        pinSupported();
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "vivo");
        click(R.id.install_tv);
        assertMessage(R.string.add_wgt_step_vivo);
    }

    @Test
    public void vipWidgetAsksToLogInThenToUnlockAndMayBeTried() {
        start("muyu", MUYU_2X2_VIP);
        pinSupported();
        click(R.id.install_tv);
        // Without a login_token the install asks to log in, and ok() still places one widget under
        // FrameWorkWidget. With a token stored it asks to unlock instead, and first_btn starts
        // PurchaseActivity.
        assertMessage(R.string.on_trial_widget_login_tips);
        ok();
        idle();
        assertEquals(1, placed(FrameWorkWidget.class));
        AppPrefs.INSTANCE.getSharedPreferences().edit().putString("login_token", "t").commit();
        click(R.id.install_tv);
        assertMessage(R.string.on_trial_widget_vip_tips);
        dialogClick(R.id.first_btn);
        assertEquals(PurchaseActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void removedWidgetsAreToldWithTheirCount() {
        start();
        // Sends the deletion broadcast for widget id 3 to FrameWorkWidget, and the toast must
        // report a count of 1.
        activity.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setClass(activity, FrameWorkWidget.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 3));
        idle();
        assertToast(R.string.desktop_remove_wgt_format, 1);
    }

    @Test
    public void moreDialogDeletesOrSaysRenameIsUnsupported() {
        start("todo", TODO_4X2);
        click(R.id.more_tv);
        // After ok() the unsupported toast shows. first_btn then deletes the row, and the
        // favourite count drops to 0.
        ok();
        assertToast(R.string.unsupport);
        dialogClick(R.id.first_btn);
        assertNull(WidgetDatabase.instance.favoriteDao().getBySerialId("todo"));
        assertEquals("0", t(activity.findViewById(R.id.my_widget_count_num_tv)));
    }

    @Test
    public void opensTheDesignerAndTheHelpPage() {
        start("todo", TODO_4X2);
        // Tapping the item opens WidgetDesignActivity with the item's serial id. add_widget_layout
        // opens BuiltInWebActivity with a url ending in hand_add_widget.
        item().performClick();
        Intent design = next();
        assertEquals(WidgetDesignActivity.class.getName(), design.getComponent().getClassName());
        assertEquals("todo", design.getStringExtra("_widget_serial_id"));
        activity.findViewById(R.id.add_widget_layout).performClick();
        Intent help = next();
        assertEquals(BuiltInWebActivity.class.getName(), help.getComponent().getClassName());
        assertTrue(help.getStringExtra("url").endsWith("hand_add_widget"));
    }
}
