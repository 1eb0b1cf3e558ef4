package com.example.raccoon.dialogwidget;

import static com.example.raccoon.dialogwidget.DesignTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.appwidget.AppWidgetManager;
import android.content.*;
import android.view.*;
import android.widget.*;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidgetx.appwidget.*;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.check.in.activity.*;
import com.raccoon.widget.target.activity.TargetActivity;
import com.raccoon.widget.todo.activity.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
    /**
     * Set by every go call; tests read it after a close click to check that the last launched
     * screen is finishing.
     */
    static Activity a;
    /**
     * Set by design; f, st and res read it, so design must run before any of them.
     */
    static WidgetDesignActivity d;

    /**
     * Writes the static "vip" field on RaccoonComm by reflection; the value outlives the test, so
     * callers reset it afterwards.
     */
    static void vip(boolean v) { org.robolectric.util.ReflectionHelpers.setStaticField(com.raccoon.jni.RaccoonComm.class, "vip", v); }

    static Application X() { return RuntimeEnvironment.getApplication(); }

    /**
     * Builds whatever class the intent's explicit component names and records it in a; an intent
     * without a component fails on getComponent, and a class that cannot be found is rethrown as
     * an Error so the test stops.
     */
    static <T extends Activity> T go(Intent i) {
        try {
            return (T) (a = Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get());
        } catch (ReflectiveOperationException e) {
            throw new Error(e);
        }
    }

    /**
     * Returns the view passed to setContentView, the single child of the content frame.
     */
    static ViewGroup c(Activity x) { return (ViewGroup) ((ViewGroup) x.findViewById(android.R.id.content)).getChildAt(0); }

    /**
     * Pops the next plain startActivity from the application shadow; each call consumes one
     * intent.
     */
    static Intent next() { return shadowOf(X()).getNextStartedActivity(); }

    /**
     * Pops the next startActivityForResult issued by the design screen; the same intent is later
     * handed to receiveResult so the request matches.
     */
    static Intent res() { return shadowOf(d).getNextStartedActivityForResult().intent; }

    static String toast() { return ShadowToast.getTextOfLatestToast(); }

    /**
     * Uses serial id "w", the same id place uses, so the design screen and the placed widget read
     * the same stored style.
     */
    static void design(int type) {
        d = Robolectric.buildActivity(WidgetDesignActivity.class, new Intent().putExtra("_widget_serial_id", "w").putExtra("_widget_type", type)).setup().get();
    }

    /**
     * Child j of row i under the design fragment's first container; for example f(0, 1) is the
     * second child of the first row, so the indices follow layout order.
     */
    static View f(int i, int j) { return ((ViewGroup) ((ViewGroup) ((ViewGroup) d.designFragment.rootView).getChildAt(0)).getChildAt(i)).getChildAt(j); }

    static Object st(String k) { return d.designFragment.getStyle().get(k); }

    /**
     * Idles the main looper after the click so posted dialogs, toasts and widget updates exist
     * before the next assertion.
     */
    static void k(View v) { v.performClick(); idle(); }

    static Dialog g() { return ShadowDialog.getLatestDialog(); }

    static <T extends View> T dv(int id) { return g().findViewById(id); }

    /**
     * Fills the latest dialog's text field and presses its secondly_btn, so it works on any dialog
     * that stays open after rejected input.
     */
    static void type(String s) { ((TextView) dv(R.id.txt_et)).setText(s); k(dv(R.id.secondly_btn)); }

    /**
     * Enables pin-request support in the shadow AppWidgetManager before place asks AppWidgetCenter
     * to add a widget.
     */
    static void pinSupported() { shadowOf(AppWidgetManager.getInstance(X())).setRequestPinAppWidgetSupported(true); }

    static View place(int type) {
        pinSupported();
        AppWidgetCenter.get().createWidgetToDesktop(new ComponentName(X(), FrameWorkWidget.class), type, "w", null, null);
        idle();
        return placed();
    }

    /**
     * Reads the view of the first id bound to FrameWorkWidget.
     */
    static View placed() {
        AppWidgetManager m = AppWidgetManager.getInstance(X());
        return shadowOf(m).getViewFor(m.getAppWidgetIds(new ComponentName(X(), FrameWorkWidget.class))[0]);
    }

    static View at(View v, int i) { return ((ViewGroup) v).getChildAt(i); }

    static boolean ok() { return dialogClick(R.id.secondly_btn); }

    static void it(ListView l) { l.performItemClick(null, 0, 0); }

    /**
     * Child i of the root inside the latest dialog's content frame; the target test uses it to
     * reach sheet entries.
     */
    static View sh(int i) { return at(at(dv(android.R.id.content), 0), i); }

    /**
     * Month 0 is January, so this picks 1 January of year y; button -1 is the dialog's positive
     * button.
     */
    static void pick(int y) {
        DatePickerDialog p = (DatePickerDialog) g();
        p.updateDate(y, 0, 1);
        k(p.getButton(-1));
    }

    @Test public void todo() {
        // Places a type 1 widget, then opens its editor through design row f(0, 1).
        View w = place(1);
        design(1);
        k(f(0, 1));
        Intent e = res();
        TodoEditActivity t = go(e);
        ViewGroup r = c(t);
        k(at(r, 0));
        type("");
        assertEquals("请输入内容", toast());
        // 31 lines exceed the limit of 30 items, so nothing is added and a toast is shown.
        type("x\n".repeat(31));
        assertEquals("一次最多添加30条", toast());
        // The blank middle line and the trailing newline add no items; the widget later shows only
        // a and b.
        type("a\n\nb\n");
        assertFalse(g().isShowing());
        // Clicking row 1 checks b, which gives the ☑ mark in the widget text.
        k(t.adapter.getView(1, null, r));
        t.adapter.getView(0, null, r).performLongClick();
        k(dv(R.id.copy_btn));
        assertEquals("已复制", toast());
        assertEquals("☐ a\n☑ b", t(w.findViewById(R.id.todo_content_tv)));
        // Result code -1 is RESULT_OK, which makes the design preview show the same list.
        shadowOf(d).receiveResult(e, -1, null);
        idle();
        assertEquals("☐ a\n☑ b", t(d.findViewById(R.id.todo_content_tv)));
        k(at(r, 1));
        QuadrantEditActivity q = go(next());
        ((ListView) c(q)).performItemClick(null, 1, 1);
        // Opens the editor started for quadrant 1; the title entered there is saved under serial
        // "w" and index 1.
        Activity n = go(shadowOf(q).getNextStartedActivityForResult().intent);
        ((TextView) at(c(n), 0)).setText("X");
        k(at(c(n), 2));
        assertEquals("X", QuadrantEditActivity.getTitle("w", 1));
        // Reopens that editor and clicks its second child, which finishes the screen.
        k(c(go(n.getIntent())).getChildAt(1));
        assertTrue(a.isFinishing());
    }

    @Test public void checkIn() throws Exception {
        View w = place(10);
        CheckInManagerActivity m = go(new Intent(X(), CheckInManagerActivity.class));
        ListView l = (ListView) c(m);
        // The first list row opens a name dialog; an empty name is rejected with a toast.
        k(l.getAdapter().getView(0, null, l));
        type("");
        assertEquals("请输入内容", toast());
        type("跑步");
        assertEquals("跑步", t(w.findViewById(R.id.check_in_title_tv)));
        // Child 1 of an item row checks in; a second check-in on the same day only shows a message
        // dialog.
        k(at(m.adapter.getView(0, null, l), 1));
        assertEquals("已打卡 1 次", t(w.findViewById(R.id.check_in_count_tv)));
        k(at(m.adapter.getView(0, null, l), 1));
        assertEquals("今天已经打过卡了", msg());
        assertFalse(ok());
        design(10);
        k(f(0, 1));
        Intent e = res();
        it((ListView) c(go(e)));
        ok();
        // The picker's own result intent is forwarded, and the chosen item's id ends up in the
        // check_in_item_id style.
        shadowOf(d).receiveResult(e, -1, shadowOf(a).getResultIntent());
        assertEquals(m.adapter.getItem(0).id, st("check_in_item_id"));
        // With a login token stored, design row 2 starts CheckSortActivity for result.
        unnamed.AppPrefs.INSTANCE.getSharedPreferences().edit().putString("login_token", "t").commit();
        k(f(0, 2));
        assertEquals(CheckSortActivity.class.getName(), res().getComponent().getClassName());
        new AccountTest().up();
        k(f(0, 3));
        AccountTest.is("已同步 2 行", ModulesTest::toast);
        k(m.adapter.getView(0, null, l));
        ok();
        FragmentActivity h = go(next());
        ListView r = (ListView) c(h);
        // Clicking row 1 of the record list and confirming leaves one row.
        k(r.getAdapter().getView(1, null, r));
        ok();
        assertEquals(1, r.getCount());
        // The first row is a Toolbar; its first menu item opens the preference fragment used
        // below.
        Menu u = ((Toolbar) r.getAdapter().getView(0, null, r)).getMenu();
        u.performIdentifierAction(u.getItem(0).getItemId(), 0);
        idle();
        PreferenceFragmentCompat z = (PreferenceFragmentCompat) h.getSupportFragmentManager().findFragmentById(android.R.id.content);
        z.findPreference("rename").performClick();
        type("游泳");
        assertEquals("游泳", t(w.findViewById(R.id.check_in_title_tv)));
        z.findPreference("sync").performClick();
        AccountTest.is("已同步", () -> String.valueOf(z.findPreference("sync").getSummary()));
        z.findPreference("clear").performClick();
        assertFalse(dialogClick(R.id.first_btn));
        // Deleting through the item dialog and confirming leaves the widget with its empty-state
        // title.
        k(m.adapter.getView(0, null, l));
        dialogClick(R.id.first_btn);
        ok();
        assertEquals("还没有打卡项", t(w.findViewById(R.id.check_in_title_tv)));
    }

    @Test public void time() {
        design(11);
        k(f(0, 1));
        // The start year is 2000 and the end year is 2100, a span of 100 years, so the life
        // percentage equals the years since 2000, which the regex expects to have two digits
        // starting with 2.
        pick(2000);
        k(f(0, 2));
        pick(2100);
        assertTrue(t(d.findViewById(R.id.time_life_tv)).matches("人生进度 2\\d%"));
        k(f(2, 2));
        assertTrue(f(2, 2).isSelected() && !f(2, 1).isSelected());
        assertEquals("#FF03DAC5", st("progress_bar_color"));
        // The background tint keeps the bar's RGB 03DAC5 with alpha 0x33.
        assertEquals(0x3303DAC5, ((android.graphics.PorterDuffColorFilter) ((ImageView) d.findViewById(R.id.progress_bg_img)).getColorFilter()).getColor());
        k(f(1, 1));
        pick(2000);
        // A target day in 2000 has already passed, so the text starts with the passed form.
        assertTrue(t(d.findViewById(R.id.time_target_tv)).startsWith("目标日 已过"));
        k(f(1, 2));
        Intent e = res();
        ViewGroup r = c(go(e));
        k(at(r, 0));
        // The first dialog is dismissed with first_btn; the second shows that saving without a
        // date only toasts.
        assertFalse(dialogClick(R.id.first_btn));
        k(at(r, 0));
        Dialog p = g();
        ((TextView) p.findViewById(R.id.title_et)).setText("考试");
        k(p.findViewById(R.id.secondly_btn));
        assertEquals("请选择日期", toast());
        k(p.findViewById(R.id.date_tv));
        pick(2000);
        k(p.findViewById(R.id.secondly_btn));
        ListView l = (ListView) at(r, 1);
        // Clicking an existing entry reopens the dialog to change its date to 2001.
        it(l);
        p = g();
        k(p.findViewById(R.id.date_tv));
        pick(2001);
        k(p.findViewById(R.id.secondly_btn));
        shadowOf(d).receiveResult(e, -1, null);
        idle();
        assertTrue(t(d.findViewById(R.id.time_list_tv)).startsWith("考试 已过 "));
        // Clicking the entry again and pressing first_btn deletes it, which leaves the list empty.
        it(l);
        dialogClick(R.id.first_btn);
        assertEquals(0, l.getCount());
    }

    @Test public void target() {
        // Clicking the placed widget starts the target screen with a plain startActivity, read
        // through next.
        View w = place(12).findViewById(RV);
        k(w);
        ViewGroup r = c(go(next()));
        k(at(r, 1));
        // The first sheet entry adds one step to the default 100 total.
        k(sh(0));
        assertEquals("目标\n1 / 100", t(w));
        assertEquals("目标  1/100", t(at(r, 0)));
        k(at(r, 1));
        Dialog s = g();
        k(sh(2));
        Dialog e = g();
        assertFalse(s.isShowing());
        // Entry 3 of the edit dialog closes it and brings the sheet s back.
        k(sh(3));
        assertTrue(s.isShowing() && !e.isShowing());
        k(sh(2));
        ((TextView) sh(0)).setText("跑步");
        ((TextView) sh(1)).setText("99999999999");
        k(sh(2));
        assertTrue(e.isShowing() && "目标总数过大".equals(toast()));
        ((TextView) sh(1)).setText("5");
        k(sh(2));
        assertEquals("跑步\n1 / 5", t(w));
        k(at(r, 1));
        k(sh(1));
        Dialog h = g();
        assertEquals(1, ((ListView) dv(R.id.history_list)).getCount());
        k(dv(R.id.close_btn));
        assertFalse(h.isShowing());
        k(at(r, 1));
        k(sh(4));
        // Confirming the reset prompt sets the count back to 0/5.
        k(((androidx.appcompat.app.AlertDialog) g()).getButton(-1));
        assertEquals("跑步  0/5", t(at(r, 0)));
        k(at(r, 1));
        k(sh(3));
        assertTrue(a.isFinishing());
        // Launching the target screen without the widget extras only shows the error toast.
        go(new Intent(X(), TargetActivity.class));
        assertEquals("数据传递过程异常，可尝试重新操作！", toast());
    }
}
