/*
 * Drives a series of small widget types through the design screen and checks the preview text (pv,
 * mv), stored style keys (st) and helper activities. Dialog input goes through ModulesTest's type
 * and the click helpers; rejected input leaves the dialog open, so a second type call retries it.
 * vip is switched on where a test needs it and reset after every test.
 */
package com.example.raccoon.dialogwidget;

import static com.example.raccoon.dialogwidget.DesignTest.*;
import static com.example.raccoon.dialogwidget.ModulesTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.*;
import android.widget.*;
import androidx.appcompat.app.AlertDialog;
import com.raccoon.widget.sentence.activity.LyricsActivity;
import com.raccoon.widget.weather.api.ModuleApi;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SmallModulesTest {
    static String pv() { return t(d.findViewById(RV)); }

    static String mv() { return t(d.findViewById(R.id.module_content_tv)); }

    /**
     * The first child of the first row in the latest dialog's content_layout; interesting uses it
     * as the colour choice.
     */
    static View sw() { return at(at(dv(R.id.content_layout), 0), 0); }

    /**
     * Clicks design field f(i, j) and submits s in the dialog it opens.
     */
    static void e(int i, int j, String s) { k(f(i, j)); type(s); }

    /**
     * AlertDialog buttons: -1 positive, -2 negative, -3 neutral.
     */
    static void b(int i) { k(((AlertDialog) g()).getButton(i)); }

    @After public void unpaid() { vip(false); }

    @Test public void interesting() {
        vip(true);
        View w = place(2).findViewById(RV);
        k(w);
        assertEquals("木鱼\n功德 +1\n功德：1", t(w));
        // One second later the "+1" line is gone and only the total remains.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("木鱼\n功德：1", t(w));
        design(2);
        k(f(0, 1));
        k(sw());
        assertEquals(0xFF8D6E63, st("muyu_color"));
        k(f(0, 1));
        // A long click followed by first_btn stores -1, which is 0xFFFFFFFF, and f(0, 2) then
        // removes the key.
        sw().performLongClick();
        k(f(0, 1));
        k(dv(R.id.first_btn));
        assertEquals(-1, st("muyu_color"));
        k(f(0, 2));
        assertNull(st("muyu_color"));
        k(f(1, 1));
        k(f(1, 2));
        assertEquals("木鱼", pv());
        k(f(1, 3));
        Activity h = go(next());
        ViewGroup r = c(h);
        k(at(r, 0));
        type("摸鱼");
        k(at(r, 0));
        type("摸鱼");
        // Adding the same word a second time is rejected with a toast.
        assertEquals("热词已存在", toast());
        ListView l = (ListView) at(r, 2);
        k(l.getAdapter().getView(0, null, l));
        r = c(h);
        k(at(r, 1));
        assertEquals("摸鱼  1", t(at(r, 0)));
        k(at(r, 2));
        k(at(r, 3));
        r = c(h);
        ((TextView) at(r, 0)).setText("划水");
        k(at(r, 1));
        // Editing the entry's text to 划水 resets its count to 0.
        assertEquals("划水  0", t(at(c(h), 0)));
        design(64);
        assertEquals("划水  0", mv());
        design(61);
        k(at(f(0, 0), 1));
        ((TextView) dv(R.id.question_et)).setText("常识");
        k(dv(R.id.secondly_btn));
        k(f(0, 1).findViewById(R.id.text_tv));
        assertEquals("申论\n面试\n常识", mv());
        // Unchecking the only hidden item leaves an empty kaogong_hidden list.
        k(f(3, 1).findViewById(R.id.checkbox));
        assertEquals(List.of(), st("kaogong_hidden"));
        k(at(f(1, 0), 1));
        type("国考");
        assertEquals("国考", t(d.findViewById(R.id.module_title_tv)));
        design(62);
        // 25 is outside 1 to 20, so the dialog stays open and type("5") retries in it.
        e(0, 1, "25");
        assertEquals("请输入 1 到 20", toast());
        type("5");
        k(f(1, 3));
        k(f(2, 1));
        k(f(3, 2));
        assertEquals("米米米\n米米米", mv());
        design(63);
        k(f(0, 3));
        assertEquals("制冷 27°C", mv());
    }

    @Test public void sentence() {
        design(14);
        k(f(1, 1));
        assertEquals("海上生明月，天涯共此时。", pv());
        k(f(2, 1));
        LyricsActivity y = go(next());
        ViewGroup r = c(y);
        k(at(r, 1));
        type("诗");
        ListView l = (ListView) at(r, 3);
        it(l);
        // The empty list shows a message dialog, and confirming it opens the add screen.
        assertEquals("还没有句子", msg());
        ok();
        Activity n = go(next());
        ((TextView) at(c(n), 0)).setText("春眠");
        k(at(c(n), 1));
        ok();
        assertTrue(n.isFinishing());
        // reload is called directly so the list shows the sentence saved by the add screen.
        y.reload();
        it(l);
        assertEquals("春眠", t(at(r, 0)));
        k(f(0, 1));
        it((ListView) at(dv(R.id.content_layout), 0));
        idle();
        assertEquals("春眠", pv());
        it(l);
        dialogClick(R.id.first_btn);
        assertEquals(0, l.getCount());
    }

    @Test public void features() throws Exception {
        design(23);
        e(0, 1, "你好");
        assertEquals("你好", pv());
        design(21);
        e(0, 1, "甲");
        // The first entry leaves the dialog open; the second, with two names, gives the paired
        // preview.
        type("甲，乙");
        assertEquals("甲 ❤ 乙\n匹配度 99%", pv());
        View w = place(21).findViewById(RV);
        k(w);
        // (?s) lets the match span lines; each widget click must give a match value from 60 to
        // 100.
        assertTrue(t(w).matches("(?s).*度 ([6-9]\\d|100)%"));
        design(20);
        // A minimum of 200 is rejected against the maximum, and 5 is accepted in the same dialog.
        e(0, 1, "200");
        assertEquals("最小值须小于最大值", toast());
        type("5");
        e(0, 2, "9");
        assertEquals("?\n5 ~ 9", pv());
        design(22);
        k(f(0, 1));
        ((TextView) dv(android.R.id.edit)).setText("次");
        b(-1);
        assertEquals("表达式需包含%d", toast());
        // After the neutral button, the positive button stores "%d次".
        b(-3);
        b(-1);
        assertEquals("%d次", st("text_format"));
        design(15);
        // A lone quote is an unterminated literal in a date pattern, so it is rejected.
        e(0, 1, "'");
        assertEquals("格式不正确", toast());
        type("yyyy");
        assertEquals("yyyy", st("clock_format"));
        design(16);
        k(f(0, 2));
        assertEquals(0xFFE53935, st("icon_color"));
        k(f(0, 4));
        assertNull(st("icon_color"));
        design(17);
        k(f(0, 2));
        assertTrue(pv().startsWith("😎"));
        design(18);
        e(0, 1, "A");
        e(1, 1, "B");
        assertEquals("A | B", pv());
        new AccountTest().up();
        design(19);
        e(0, 1, "浣熊");
        AccountTest.is("浣熊：你好，浣熊", SmallModulesTest::pv);
        design(57);
        // Type 57 keeps its format option on feature 1, reached through its action button.
        k(((ModuleApi.Feature) d.designFragment.getFeatures().get(1)).vb.actionBtn);
        b(-3);
        b(-1);
        assertEquals("%s已使用：%s", st("usage_text_format"));
    }
}
