/*
 * Robolectric tests for the picture, background picture, head picture, video, launch target, time
 * zone, Bluetooth and dropdown controls of the design screen. Each test opens a widget type with
 * open(), drives a control through the view binding from vb(), and feeds back results directly. It
 * then checks the shared style map through s(). pick() writes a small red PNG and hands it
 * straight to the media selector's result listener, then returns the path that the style ends up
 * holding.
 */
package com.example.raccoon.dialogwidget;

import android.app.AlertDialog;
import static com.example.raccoon.dialogwidget.DesignTest.*;
import static com.example.raccoon.dialogwidget.FeaturesTest.*;
import static com.example.raccoon.dialogwidget.ModulesTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.*;
import android.content.Intent;
import android.content.pm.*;
import android.graphics.*;
import android.net.Uri;
import android.view.*;
import androidx.recyclerview.widget.*;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.raccoon.comm.widget.global.databinding.*;
import com.raccoon.comm.widget.global.feature.*;
import com.yalantis.ucrop.*;
import java.io.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FeaturesMediaTest {
    /**
     * Image-read permission that the picture tests grant before opening the picker.
     */
    static final String IMG = "android.permission.READ_MEDIA_IMAGES";

    /**
     * Answers the last permission request. r == 0 grants the requested permissions and passes a
     * single result of 0 (PERMISSION_GRANTED), even when several were requested. Any other r
     * grants nothing and delivers empty arrays.
     */
    static void grant(int r) {
        var p = shadowOf(d).getLastRequestedPermission();
        shadowOf(X()).grantPermissions(r == 0 ? p.requestedPermissions : new String[0]);
        d.onRequestPermissionsResult(p.requestCode, r == 0 ? p.requestedPermissions : new String[0], r == 0 ? new int[]{r} : new int[0]);
        idle();
    }

    /**
     * Delivers result code -1 (RESULT_OK) with one string extra for the request intent that res()
     * returns, then idles so the handler's redraw finishes.
     */
    static void back(String k, String v) {
        shadowOf(d).receiveResult(res(), -1, new Intent().putExtra(k, v));
        idle();
    }

    /**
     * Resets DoubleUtils.lastClickTime so the picker's repeat-click check does not drop this tap.
     * It then writes a 9x9 PNG filled with -65536 (0xFFFF0000, opaque red) and passes it as a
     * LocalMedia to the selector's result listener. The returned file is built from the stored
     * style value, not from p.
     */
    static File pick(View b, String k) throws Exception {
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -999L);
        k(b);
        File p = new File(X().getCacheDir(), "p");
        Bitmap red = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
        red.eraseColor(-65536);
        red.compress(Bitmap.CompressFormat.PNG, 0, new FileOutputStream(p));
        var m = new LocalMedia();
        m.setRealPath(p.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(m)));
        // Appending "" turns a null value into the text null, so this condition stays false until
        // an absolute path is stored under k.
        AccountTest.is(true, () -> (s(k) + "").startsWith("/"));
        return new File((String) s(k));
    }

    /**
     * Lays the list out 4000 tall so its first item is bound, then returns that item.
     */
    static View item(RecyclerView r) {
        r.layout(0, 0, 1080, 4000);
        return r.getChildAt(0);
    }

    CommViewFeatureF2ActionBinding b(int i) { return vb(i); }

    int n() { return ((ViewGroup) d.findViewById(R.id.picture_container)).getChildCount(); }

    @Test public void picture() throws Exception {
        shadowOf(X()).grantPermissions(IMG);
        open(56);
        // Picture slots 0 to 2 each show the picked file's name, and the picture container then
        // holds three children.
        for (int i = 0; i < 3; i++) assertEquals(pick(b(i).actionBtn, "picture_path_" + i).getName(), t(b(i).valueTv));
        assertEquals(3, n());
        ((CommFontColorFeature) f.get(3)).setFontColor(0xFF112233);
        // Feature 3 sets the font colour and feature 4 the alpha. With alpha 128 the index text
        // colour becomes 0x80112233.
        f.get(4).notifyStyle("font_alpha", 128);
        idle();
        assertEquals(0x80112233, ((android.widget.TextView) d.findViewById(R.id.picture_index_tv)).getCurrentTextColor());
        // After both clear buttons and the confirmed delete dialog, one of the three pictures
        // remains.
        k(b(2).clearBtn);
        k(b(1).clearBtn);
        assertEquals("删除图片?", msg());
        ok();
        idle();
        assertEquals(1, n());
    }

    @Test
    public void bgPicture() throws Exception {
        open(15);
        CommBgPictureFeature p = (CommBgPictureFeature) f.get(5);
        k(p.vb.moreBtn);
        RecyclerView r = dv(R.id.recycler_view);
        assertEquals(3, ((GridLayoutManager) r.getLayoutManager()).getSpanCount());
        k(item(r));
        assertEquals("assets://pic/blob-scatter-haikei-1.png", s("bg_picture"));
        k(r.getChildAt(2));
        assertEquals("该功能为会员专享", toast());
        shadowOf(X()).grantPermissions(IMG);
        File x = pick(p.vb.addBtn, "bg_picture");
        // With bg_picture emptied, the picked file appears in the user list. Tapping it as a
        // non-member leaves the style empty, and with vip(true) it is applied.
        p.notifyStyle("bg_picture", "");
        r = p.vb.pictureRecyclerView;
        k(item(r));
        assertEquals("", s("bg_picture"));
        vip(true);
        k(item(r));
        vip(false);
        assertEquals(x.getPath(), s("bg_picture"));
        // Long press plus confirm deletes the file from disk and clears bg_picture.
        item(r).performLongClick();
        dialogClick(R.id.first_btn);
        assertFalse(x.exists());
        assertEquals("", s("bg_picture"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void headPictures() throws Exception {
        open(19);
        CommViewFeatureF2ActionBinding h = vb(1);
        k(h.actionBtn);
        // A denied request leads to f2_permission_to_settings. Confirming it starts an intent
        // whose data is package:<app package>.
        grant(-1);
        assertEquals(X().getString(R.string.f2_permission_to_settings), msg());
        ok();
        assertEquals("package:" + X().getPackageName(), next().getDataString());
        shadowOf(X()).grantPermissions(IMG);
        File x = pick(h.actionBtn, "head_picture");
        assertEquals(x.getName(), t(h.valueTv));
        k(h.previewImg);
        dialogClick(R.id.first_btn);
        assertEquals("未设置", t(h.valueTv));
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -999L);
        k(h.actionBtn);
        // Overwrites x with an 800x600 image so the crop starts from a non-square source.
        Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 0, new FileOutputStream(x));
        var config = SelectorProviders.getInstance().getSelectorConfig();
        var back = config.onResultCallListener;
        // Starts cropping through the selector's crop engine with request code 69. The intent from
        // res() is then used to build a real UCropActivity.
        config.cropFileEngine.onStartCrop(d.designFragment, Uri.fromFile(x), Uri.fromFile(new File(X().getCacheDir(), "cut")), null, 69);
        var u = Robolectric.buildActivity(UCropActivity.class, res()).setup().get();
        // The crop menu item is only clicked once the crop view holds a bitmap, and the activity
        // must finish after it.
        AccountTest.is(true, () -> ((com.yalantis.ucrop.view.UCropView) u.findViewById(R.id.ucrop)).getCropImageView().getViewBitmap() != null);
        shadowOf(u).clickMenuItem(R.id.menu_crop);
        AccountTest.is(true, u::isFinishing);
        var m = new LocalMedia();
        // The listener captured before cropping receives a cut LocalMedia pointing at UCrop's
        // output file.
        m.setCut(true);
        m.setCutPath(UCrop.getOutput(shadowOf(u).getResultIntent()).getPath());
        back.onResult(new ArrayList<>(List.of(m)));
        File y = x;
        // head_picture must stop equalling x's path. The decoded stored image must be square and
        // at most 500 pixels wide.
        AccountTest.is(false, () -> y.getPath().equals(s("head_picture")));
        Bitmap b = BitmapFactory.decodeFile((String) s("head_picture"));
        assertTrue(b.getWidth() == b.getHeight() && b.getWidth() <= 500);
        CommViewFeatureF2PictureListBinding l = vb(2);
        // The template head list behaves like the background list: after the style is emptied,
        // tapping the item restores the path, and long press plus confirm deletes the file.
        x = pick(l.addBtn, "template_head_picture_0");
        f.get(0).notifyStyle("template_head_picture_0", "");
        k(item(l.pictureRecyclerView));
        assertEquals(x.getPath(), s("template_head_picture_0"));
        item(l.pictureRecyclerView).performLongClick();
        dialogClick(R.id.first_btn);
        assertFalse(x.exists());
    }

    /**
     * Reads the pixel at (x, 50) of the bitmap shown in img_fit_center. The test below checks it
     * at x 250 and x 350.
     */
    int heads(int x) { return ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) d.findViewById(R.id.img_fit_center)).getDrawable()).getBitmap().getPixel(x, 50); }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureAndVideo() throws Exception {
        open(19);
        shadowOf(X()).grantPermissions(IMG, "android.permission.READ_MEDIA_VIDEO");
        CommViewFeatureF2ActionBinding h = vb(3), v = vb(4);
        File x = pick(h.actionBtn, "template_head_picture_1");
        // -65536 is opaque red, the colour of the picked picture.
        assertEquals(-65536, heads(250));
        k(h.clearBtn);
        assertFalse(x.exists());
        x = pick(v.actionBtn, "video_file");
        assertEquals("video_file", t(v.valueTv));
        // Registers the red image as a frame at time 1 of the video path. The forced style change
        // then redraws, and the pixel at x 350 must be red.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(x.getPath(), 1, BitmapFactory.decodeFile(x.getPath()));
        f.get(0).notifyStyle("x", 1);
        idle();
        assertEquals(-65536, heads(350));
    }

    @Test
    public void launchAndTimeZone() {
        open(15);
        CommViewFeatureF2ActionBinding l = vb(6);
        k(l.actionBtn);
        // The app and time-zone pickers answer with the extras pkg and TIMEZONE_ID.
        back("pkg", "com.x");
        assertEquals("com.x", s("launch_app_package_name"));
        k(l.clearBtn);
        assertEquals("", s("launch_app_package_name"));
        k(((CommViewFeatureF2ActionBinding) vb(4)).actionBtn);
        back("TIMEZONE_ID", "UTC");
        assertEquals("UTC", s("time_zone_id"));
        l = vb(7);
        String p = X().getPackageName(), sc = "appShortcut://" + p + "/s";
        shadowOf(X().getSystemService(LauncherApps.class)).addDynamicShortcut(new ShortcutInfo.Builder(X(), "s").setShortLabel("s").build());
        String[] e = {"", "app://com.x", sc, "a://b", "design://", "refresh://", "refresh://", "alipays://x"};
        for (int i = 0; i < 8; i++) {
            k(l.actionBtn);
            ok();
            k(((ViewGroup) shadowOf((AlertDialog) g()).getView()).getChildAt(i < 6 ? i : i - 4));
            if (i == 3) type(R.id.txt_et, "a://b");
            else if (i == 7) { dialogClick(R.id.first_btn); back("scheme", "alipays://x"); }
            else if (i > 0 && i < 3 || i == 6) back("pkg", i == 1 ? "com.x" : i == 2 ? p : "com.none");
            if (i == 2) ((AlertDialog) g()).getListView().performItemClick(null, 0, 0);
            if (i == 6) assertEquals("该应用没有快捷方式", toast());
            assertEquals(e[i], s("launch"));
        }
    }

    @Test
    public void bluetooth() {
        open(59);
        CommViewFeatureF2ActionBinding p = vb(0), q = vb(1);
        // Without the Bluetooth permission, the device button only toasts. The second control
        // requests the permission, and grant(0) marks it as granted.
        k(p.actionBtn);
        assertEquals("没有蓝牙权限", toast());
        k(q.actionBtn);
        grant(0);
        assertEquals("已授权", t(q.valueTv));
        k(p.actionBtn);
        assertEquals(X().getString(R.string.disable_bluetooth_no_pick_tip), msg());
        ok();
        // With the permission granted but the adapter off, confirming the dialog starts
        // ACTION_REQUEST_ENABLE.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, next().getAction());
        BluetoothAdapter b = BluetoothAdapter.getDefaultAdapter();
        shadowOf(b).setEnabled(true);
        k(p.actionBtn);
        // An enabled adapter with no bonded devices toasts. With one bonded device, choosing the
        // first list item stores and shows its address.
        assertEquals("没有已配对的蓝牙设备", toast());
        BluetoothDevice v = b.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(b).setBondedDevices(Set.of(v));
        k(p.actionBtn);
        shadowOf((AlertDialog) g()).clickOnItem(0);
        assertEquals(v.getAddress(), s("bluetooth_device_address"));
        assertEquals(v.getAddress(), t(p.valueTv));
    }

    @Test
    public void dropdown() throws Exception {
        open(23);
        CommViewFeatureF2DropdownBinding v = vb(11);
        k(v.dropdownTv);
        // Opening the dropdown turns the end icon to 180 degrees, and tapping the icon turns it
        // back to 0.
        assertEquals(180, v.endIcon.getRotation(), 0);
        k(v.endIcon);
        assertEquals(0, v.endIcon.getRotation(), 0);
        Thread.sleep(300);
        k(v.dropdownTv);
        v.dropdownTv.setListSelection(1);
        // performCompletion applies the selected row 1, which is stored as int_1 = 1.
        v.dropdownTv.performCompletion();
        assertEquals(1, s("int_1"));
    }
}
