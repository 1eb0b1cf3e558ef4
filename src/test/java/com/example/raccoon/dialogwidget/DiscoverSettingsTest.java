/*
 * Robolectric tests that walk the discover tab, search, widget chooser, settings, open-source
 * list, test, dark-mode and background-run screens. Each test taps views reached by child-index
 * paths and checks the started intent, a preference value or a toast. Because views are found by
 * position rather than id, changing the child order in these layouts breaks the paths. The field a
 * holds whichever activity start() built last, and every helper reads from it.
 */
package com.example.raccoon.dialogwidget;

import static android.os.Looper.getMainLooper;
import static androidx.appcompat.app.AppCompatDelegate.*;
import static com.example.raccoon.dialogwidget.DesignTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.view.*;
import android.widget.*;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetChooseActivity;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.other.*;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.*;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class DiscoverSettingsTest {
	/**
	 * Id of the Material bottom-sheet container, used to reach the content of the latest
	 * bottom-sheet dialog.
	 */
	final int SHT = com.google.android.material.R.id.design_bottom_sheet;
	android.app.Activity a;

	/**
	 * Follows a path of child indexes from r. Before each step it measures r with UNSPECIFIED
	 * specs and lays it out 1080 wide and very tall, so list children far below the screen are
	 * created. For example, at(l, 32) is the 33rd child of l. An index past the last child gives
	 * null, and a non-ViewGroup on the path throws ClassCastException.
	 */
	View at(View r, int... p) {
		for (int i : p) {
			r.measure(0, 0); r.layout(0, 0, 1080, 99999);
			r = ((ViewGroup) r).getChildAt(i);
		}
		return r;
	}
	void c(View r, int... p) { at(r, p).performClick(); }
	/**
	 * Looks up id in the most recent dialog, then follows the index path from there.
	 */
	View dv(int id, int... p) { return at(ShadowDialog.getLatestDialog().findViewById(id), p); }
	View f(int id) { return a.findViewById(id); }
	/**
	 * Reads an int from the default preference file, with 0 when the key is absent.
	 */
	int pref(String k) { return androidx.preference.PreferenceManager.getDefaultSharedPreferences(a).getInt(k, 0); }
	void st(String e, View r, int... p) { c(r, p); assertEquals(e, started()); }

	String started() {
		Intent i = shadowOf(a).getNextStartedActivity();
		return i.getComponent() == null ? i.getAction().replaceAll(".*[._]", "") + i.getData()
				: i.getComponent().getClassName().replaceAll(".*\\.|Activity", "") + i.getIntExtra("_widget_type", 0) + i.getStringExtra("keyword");
	}

	/**
	 * Every activity is launched with the keyword extra. The return value is the first child of
	 * the content frame, the root of the inflated layout.
	 */
	View start(Class c) {
		a = (android.app.Activity) Robolectric.buildActivity(c, new Intent().putExtra("keyword", "待办")).setup().get();
		idle(); return at(a.findViewById(android.R.id.content), 0);
	}

	@Test
	public void discover() {
		start(MainActivity.class);
		c(f(R.id.tab_discover));
		View l = f(R.id.discover_recycler_view);
		// The discover list must come to hold at least 33 children before positions up to 32 are
		// used.
		AccountTest.is(true, () -> at(l, 32) != null);
		assertEquals(a.getString(R.string.discover_group_title_format, "趣味", 8), t(at(l, 10)));
		assertEquals(1080, at(l, 1).getWidth());
		st("WidgetDesign1null", l, 1);
		// Tapping item 0 opens a bottom sheet, and child 2 of its first child must start the
		// designer for widget type 12.
		c(l, 0); st("WidgetDesign12null", dv(SHT), 0, 2);
		((androidx.recyclerview.widget.RecyclerView) l).scrollToPosition(32);
		// Scrolling to position 32 must make the back-to-top button visible.
		idle(); assertTrue(f(R.id.discover_back_top_btn).isShown());
		c(f(R.id.discover_hot_word_btn));
		// The hot-word button opens a popup window, and its third entry starts a search with that
		// keyword.
		st("Search0打卡", shadowOf(a.getApplication()).getLatestPopupWindow().getContentView(), 2);
		c(f(R.id.discover_category_btn)); st("Search0时钟", dv(SHT), 0, 6);
		c(l, 11);
		st("Purchase0null", dv(R.id.secondly_btn));
	}
	@Test
	public void search() {
		View r = start(SearchActivity.class);
		// Advances the main looper by one second so delayed work on the search screen runs before
		// the first tap.
		shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		c(r, 1, 2); c(dv(R.id.secondly_btn));
		// The favourite added from the result dialog must be stored with widget id 12.
		assertEquals(12, com.raccoon.comm.widget.sdk.db.WidgetDatabase.instance.favoriteDao().getAll().get(0).widgetId);
		((EditText) at(r, 0, 1)).setText("木鱼");
		c(r, 0, 2); assertEquals("电子木鱼", t(at(r, 1, 0, 1)));
	}
	@Test
	public void chooserAndPreview() {
		// Tapping the second child of the chooser must set the result extra _system_widget_id to
		// 2.
		c(start(WidgetChooseActivity.class), 1);
		assertEquals(2, shadowOf(a).getResultIntent().getIntExtra("_system_widget_id", 0));
		var v = new com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer(a);
		a.setContentView(v, new ViewGroup.LayoutParams(400, 200));
		idle(); v.setWidget(com.raccoon.widget.clock.ClockWidget.class);
		AccountTest.is(true, () -> v.binding.wrapWidgetPreview2x1.getChildCount() > 0);
		// In a 400x200 viewer, the 2x1 preview slot must be 380 wide.
		assertEquals(380, v.binding.wrapWidgetPreview2x1.getLayoutParams().width);
	}
	@Test
	public void settingsOpenSourceAndTest() {
		View r = start(SettingsActivity.class);
		// Picking row 1 of the list dialog must turn on multi_provider_mode and change the summary
		// text of that setting row.
		c(r, 1); ((ListView) dv(R.id.content_layout, 0)).performItemClick(null, 1, 0);
		assertTrue(AppPrefs.INSTANCE.getSharedPreferences().getBoolean("multi_provider_mode", false));
		assertEquals("开启", t(at(r, 1)));
		((ListView) start(OpenSourceActivity.class)).performItemClick(null, 2, 0);
		assertEquals("BuiltInWeb0null", started());
		r = start(TestActivity.class);
		// The first test button toasts the colour as a #AARRGGBB string.
		c(r, 2, 0); assertEquals("#FFF44336", ShadowToast.getTextOfLatestToast());
		c(r, 0); c(dv(R.id.first_btn)); assertEquals(a.getString(R.string.test_alert_done), ShadowToast.getTextOfLatestToast());
		c(r, 1); c(dv(android.R.id.content, 0, 1)); assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
	@Test
	public void dark() {
		View r = start(DarkSettingActivity.class);
		c(r, 6, 1); assertEquals(0xFF009688, pref("theme_color"));
		// Choosing a theme colour destroys the activity, so it is started again before the next
		// step.
		idle(); assertTrue(a.isDestroyed());
		r = start(DarkSettingActivity.class);
		c(r, 7); c(dv(R.id.content_layout, 0, 1)); assertEquals(0xFFF44336, pref("theme_color"));
		// 2 and -1 are AppCompatDelegate's MODE_NIGHT_YES and MODE_NIGHT_FOLLOW_SYSTEM.
		c(r, 4); assertEquals(2, getDefaultNightMode());
		c(r, 1); assertEquals(-1, getDefaultNightMode());
	}
	@Test
	public void bgRunNotificationAccessAndStartup() {
		st("VIEWhttps://dontkillmyapp.com/", start(BgRunActivity.class), 5, 1);
		// Listing the app's notification listener service in enabled_notification_listeners makes
		// a new BgRunActivity show bg_run_notify_on.
		android.provider.Settings.Secure.putString(a.getContentResolver(), "enabled_notification_listeners", a.getPackageName() + "/com.raccoon.comm.widget.global.service.CommNotificationListenerService");
		assertEquals(a.getString(R.string.bg_run_notify_on), t(at(start(BgRunActivity.class), 0)));
		// AppInitializer.sInstance is cleared before the provider is set up, so the instance read
		// next comes from that setup. Its recorded result for DarkModeInitializer must be -1.
		AppInitializer.sInstance = null;
		Robolectric.setupContentProvider(AppStartupProvider.class);
		assertEquals(-1, AppInitializer.sInstance.initializedResults.get(DarkModeInitializer.class));
	}
}
