/*
 * Robolectric tests of the colour, text, number, time and seekbar controls of the design screen.
 * The file also holds the static helpers open, s, vb and type, which FeaturesMediaTest imports.
 * open() caches the opened screen's feature list in f, so s() and vb() always act on the screen
 * opened last. s() reads the style map of feature 0, which these tests use as the shared style.
 */
package com.example.raccoon.dialogwidget;

import static com.example.raccoon.dialogwidget.DesignTest.*;
import static com.example.raccoon.dialogwidget.ModulesTest.*;
import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;

import android.app.TimePickerDialog;
import android.view.*;
import android.widget.TextView;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.*;
import com.raccoon.comm.widget.global.view.ControlSeekbar;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import unnamed.BaseFeature;

@RunWith(RobolectricTestRunner.class)
public class FeaturesTest {
    /**
     * Feature list from the last open() call. It is static so the imported helpers see it.
     */
    static List<BaseFeature> f;

    static void open(int t) { design(t); f = d.designFragment.getFeatures(); }
    static Object s(String k) { return f.get(0).getStyle().get(k); }
    /**
     * Unchecked cast: the caller's variable type picks the binding class, and a mismatch only
     * throws ClassCastException at that assignment.
     */
    static <T> T vb(int i) { return ((AbsVBFeature<T>) f.get(i)).vb; }
    static boolean type(int id, String v) { ((TextView) dv(id)).setText(v); return ok(); }

    /**
     * Drives one colour control through these steps: the invalid code zz, a touch at (0, 1) on a
     * 9x2 picker, the swatch at index 20 (which stores 0), the code 654321 entered through the
     * more dialog, and reset. e holds the expected values after the touch, the code and the reset.
     */
    void colour(int i, String k, Object... e) {
        CommViewFeatureColorBinding b = vb(i);
        k(b.colorShowView);
        assertTrue(type(R.id.color_code_et, "zz"));
        View p = dv(R.id.color_picker_view);
        p.layout(0, 0, 9, 2);
        // Builds an ACTION_DOWN (0) at x 0, y 1 with zero times and meta state.
        p.onTouchEvent(MotionEvent.obtain(0, 0, 0, 0, 1, 0));
        ok();
        assertEquals(e[0], s(k));
        k(((ViewGroup) b.colorListView.getChildAt(0)).getChildAt(20));
        assertEquals(0, s(k));
        k(b.moreBtn);
        dialogClick(R.id.first_btn);
        type(R.id.color_code_et, "654321");
        assertEquals(e[1], s(k));
        k(b.resetBtn);
        assertEquals(e[2], s(k));
    }

    @Test
    public void colours() {
        open(15);
        // bg_color and font_color store picked colours with alpha 0xFF, while the template colours
        // store 24-bit values. Reset gives 0xFFFFFF for bg_color and template_color_0, and null
        // for the others.
        colour(1, "bg_color", 0xFFFF0000, 0xFF654321, 0xFFFFFF);
        colour(2, "font_color", 0xFFFF0000, 0xFF654321, null);
        open(23);
        for (int i = 0; i < 4; i++) {
            colour(7 + i, "template_color_" + i, 0xFF0000, 0x654321, i > 0 ? null : 0xFFFFFF);
        }
        k(((CommViewFeatureColorBinding) vb(8)).whiteBtn);
        assertEquals(0xFFFFFF, s("template_color_1"));
    }

    @Test
    public void textsAndNumbers() {
        open(23);
        // k[i - 1] is the style key edited by feature i. type("") must return true, and type of i
        // must return false before the key reads i.
        String[] k = {"string_0", "string_2", "string_3", "template_t_a_d_text_2", "float_1", "int_0"};
        for (int i = 1; i < 7; i++) {
            k(((CommViewFeatureTextBinding) vb(i)).valueTv);
            assertTrue(type(R.id.txt_et, ""));
            assertFalse(type(R.id.txt_et, "" + i));
            assertEquals("" + i, "" + s(k[i - 1]));
        }
        k(((CommViewFeatureTextBinding) vb(6)).valueTv);
        type(R.id.txt_et, "11");
        // Feature 6 edits int_0. Entering 11 and then x must each produce a different toast.
        assertEquals("请输入 1 ~ 10 之间的数字", toast());
        type(R.id.txt_et, "x");
        assertEquals("请输入有效的数字", toast());
        f.get(0).notifyStyle("template_color_0", 0x112233);
        f.get(0).notifyStyle("int_1", 1);
        k(d.findViewById(R.id.design_save_btn));
        // The saved preview and a placed copy must both show the joined text, the 0xFF112233 span
        // at the start, six max lines and text size 5.
        for (TextView p : new TextView[]{d.findViewById(RV), place(23).findViewById(RV)}) {
            assertEquals("点击编辑文字  1  2  3  4", t(p));
            assertEquals(0xFF112233, ((android.text.Spanned) p.getText()).getSpans(0, 9, android.text.style.ForegroundColorSpan.class)[0].getForegroundColor());
            assertEquals(6, p.getMaxLines());
            assertEquals(5, p.getTextSize(), 0);
        }
    }

    @Test
    public void workTimeAndSeekbar() {
        open(11);
        CommViewFeatureTextBinding b = vb(3);
        k(b.valueTv);
        TimePickerDialog t = (TimePickerDialog) g();
        t.updateTime(0, 0);
        t.getButton(-1).performClick();
        k(b.value2Tv);
        t = (TimePickerDialog) g();
        t.updateTime(23, 59);
        k(t.getButton(-1));
        // The expected progress is minutes since midnight times 100 divided by 1439 with integer
        // division. For example, at 12:00 it is 720 * 100 / 1439 = 50.
        assertTrue(t(d.findViewById(R.id.time_list_tv)).endsWith("工作进度 " + java.time.LocalTime.now().toSecondOfDay() / 60 * 100 / 1439 + "%"));
        open(15);
        // The seekbar is the fourth child of the first child of the fragment's root view.
        ControlSeekbar k = (ControlSeekbar) ((ViewGroup) ((ViewGroup) d.designFragment.rootView).getChildAt(0)).getChildAt(3);
        k(k.binding.plusBtn);
        k(k.binding.minusBtn);
        k(k.binding.minusBtn);
        // After plus, minus, minus, font_alpha is still unset at 333 ms of looper time and reads
        // 253 at 334 ms. So the seekbar writes only after a delay that ends between those two
        // times.
        ShadowLooper.idleMainLooper(333, MILLISECONDS);
        assertNull(s("font_alpha"));
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(253, s("font_alpha"));
    }
}
