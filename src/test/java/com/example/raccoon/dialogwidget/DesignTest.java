/*
 * Robolectric tests of the widget design screen. Each test changes a style or presses a button on
 * the open design activity, then checks the preview text, dialogs, result intents or placed
 * widgets. The static helpers idle, t, msg, dialogClick, TEXT and RV are also imported by the
 * other test classes. The instance helpers style, click and preview read the activity that
 * design() opened.
 */
package com.example.raccoon.dialogwidget;

import static android.os.Looper.getMainLooper;
import static com.example.raccoon.dialogwidget.ModulesTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.view.View;
import android.widget.*;

import com.example.raccoon.dialogwidget.app.activity.design.*;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class DesignTest {
    /**
     * RV is the id of the text view read both from the design preview and from placed widgets.
     * TEXT is the widget type the text-style tests pass to design().
     */
    static final int TEXT = 23, RV = R.id.rv_default_text;
    /**
     * Runs every queued main-looper task, so posted redraws and dialog callbacks finish before the
     * next assertion.
     */
    static void idle() { shadowOf(getMainLooper()).idle(); }

    /**
     * Casts the view, so passing a view that is not a TextView throws ClassCastException.
     */
    static String t(View v) { return ((TextView) v).getText().toString(); }

    String preview() { return t(d.findViewById(RV)); }

    static String msg() { return t(g().findViewById(R.id.msg_tv)); }

    /**
     * Clicks a button inside the dialog from g() and returns whether that dialog is still showing.
     * A false result means the click dismissed it.
     */
    static boolean dialogClick(int id) {
        g().findViewById(id).performClick();
        return g().isShowing();
    }

    /**
     * Pushes the style change through the first feature only, then idles so the preview is redrawn
     * before it is read.
     */
    void style(String k, Object v) { d.designFragment.getFeatures().get(0).notifyStyle(k, v); idle(); }

    void click(int id) { d.findViewById(id).performClick(); idle(); }

    @Test
    public void featureRedrawsPreview() {
        design(TEXT);
        style("text_content", "hi");
        assertEquals("hi", preview());
        // The landscape button must set requested orientation 0, the value of
        // SCREEN_ORIENTATION_LANDSCAPE.
        click(R.id.design_landscape_btn);
        assertEquals(0, d.getRequestedOrientation());
        // Rebuilds WidgetDesignMiuiActivity from the same intent. A value put straight into its
        // view model only reaches the preview after the pause and resume below.
        var m = Robolectric.buildActivity(WidgetDesignMiuiActivity.class, d.getIntent()).setup();
        (d = m.get()).viewModel.style.put("text_content", "miui");
        m.pause().resume();
        idle();
        assertEquals("miui", preview());
        // With SDK_INT faked to 20, the next style change shows low_api_preview_tip formatted with
        // 21.
        ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 20);
        style("x", 1);
        assertEquals(d.getString(R.string.low_api_preview_tip, 21), t(d.findViewById(R.id.low_api_tip_tv)));
    }

    @Test
    public void favouriteIsListed() {
        design(TEXT);
        // The favourite button must finish the activity with the result extra _type set to
        // add_to_fav. A fresh MainActivity then shows a favourite count of 1.
        click(R.id.design_favorite_btn);
        assertEquals("add_to_fav", shadowOf(d).getResultIntent().getStringExtra("_type"));
        assertTrue(d.isFinishing());
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals("1", t(m.findViewById(R.id.my_widget_count_num_tv)));
    }

    @Test
    public void resetAndCloseDialogs() {
        design(TEXT);
        style("text_content", "hi");
        // After the first reset click the preview still reads hi. The second click shows
        // reset_style_tip, and first_btn both dismisses that dialog and restores the default
        // preview text.
        click(R.id.design_reset_btn);
        assertFalse(ok());
        assertEquals("hi", preview());
        click(R.id.design_reset_btn);
        assertEquals(d.getString(R.string.reset_style_tip), msg());
        assertFalse(dialogClick(R.id.first_btn));
        idle();
        assertEquals("点击编辑文字", preview());
        // Back press asks with exit_design_tip. After ok() the activity must still not be
        // finishing.
        d.onBackPressed();
        assertEquals(d.getString(R.string.exit_design_tip), msg());
        assertFalse(ok());
        assertFalse(d.isFinishing());
    }

    @Test
    public void placedWidgetUpdates() {
        // The placed widget's text must end in 0 at first and in 1 after k() on it. Saving the
        // format n%d then renders n1, so the count survives a style save.
        View v = place(22).findViewById(RV);
        assertTrue(t(v).endsWith("0"));
        k(v);
        assertTrue(t(placed().findViewById(RV)).endsWith("1"));
        design(22);
        style("text_format", "n%d");
        click(R.id.design_save_btn);
        // -1 is RESULT_OK, and the result carries serial id w.
        assertEquals(-1, shadowOf(d).getResultCode());
        assertEquals("w", shadowOf(d).getResultIntent().getStringExtra("_widget_serial_id"));
        assertTrue(d.isFinishing());
        assertEquals(d.getString(R.string.save_success), toast());
        assertEquals("n1", t(placed().findViewById(RV)));
        // Rewriting the stored style through AppWidgetCenter and then calling Subscriber.logout()
        // is enough for the placed widget to show m1 once the looper idles.
        FontColorInfo s = AppWidgetCenter.get().getWidgetStyle("w");
        assertEquals("n%d", s.get("text_format"));
        s.put("text_format", "m%d");
        AppWidgetCenter.get().saveWidgetStyle("w", s);
        Subscriber.logout();
        idle();
        assertEquals("m1", t(placed().findViewById(RV)));
    }

    @Test
    public void clockShowsItsStyle() {
        design(15);
        // bg_color 0xFFFFFF has no alpha byte, yet the background must read 0xFFFFFFFF. font_alpha
        // 128 turns font colour 0xFF112233 into 0x80112233, and format Z with Asia/Tokyo gives
        // +0900. The loop below checks both the design preview and a placed widget the same way.
        Object[] st = {"bg_color", 0xFFFFFF, "font_color", 0xFF112233, "font_alpha", 128, "time_zone_id", "Asia/Tokyo",
                "clock_format", "Z", "bg_picture", "assets://pic/emoji-bg-1.png"};
        for (int i = 0; i < st.length; i += 2) style((String) st[i], st[i + 1]);
        click(R.id.design_save_btn);
        for (View w : new View[]{d.findViewById(R.id.bg_container), place(15)}) {
            assertEquals(0xFFFFFFFF, ((android.graphics.drawable.ColorDrawable) w.getBackground()).getColor());
            assertEquals(0x80112233, ((TextView) w.findViewById(RV)).getCurrentTextColor());
            assertEquals("+0900", t(w.findViewById(RV)));
            assertNotNull(((ImageView) w.findViewById(R.id.img_center_crop)).getDrawable());
        }
        // Pairs of a launch value and its expected outcome. Each outcome is the short class name
        // of the started activity, the data URI of an implicit intent, or the toast text when
        // nothing was started.
        String[] e = {"design://", "WidgetDesignActivity", "app://no", "启动失败", "a://b", "a://b", "refresh://", "保存成功", "design://", "WidgetDesignMiuiActivity"};
        for (int i = 0; i < e.length; i += 2) {
            if (i == 8) ReflectionHelpers.setStaticField(android.os.Build.class, "BRAND", "Xiaomi");
            style("launch", e[i]);
            click(R.id.design_save_btn);
            k(place(15).findViewById(RV));
            Intent n = next();
            // The regex strips everything up to the last dot, so a component such as
            // .app.activity.design.WidgetDesignActivity compares as WidgetDesignActivity.
            assertEquals(e[i + 1], n == null ? toast() : n.getComponent() == null ? n.getDataString() : n.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
    }

}
