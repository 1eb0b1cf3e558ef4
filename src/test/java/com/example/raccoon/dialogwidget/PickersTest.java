/*
 * Tests the shared picker activities (app list, multiple choice and sort, music app, time zone,
 * custom scheme, close buttons) against a fake set of launcher apps installed into the shadow
 * PackageManager. Before each test, RxJava's io scheduler is replaced by RxSchedulers.main, so
 * list loading runs on the main looper that idle drains; after each test the hook is reset. go
 * builds a picker with the given packages and stores it in a, which v, rows, row and done all
 * read.
 */
package com.example.raccoon.dialogwidget;

import static android.content.Intent.*;
import static com.example.raccoon.dialogwidget.DesignTest.*;
import static com.example.raccoon.dialogwidget.ModulesTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.*;
import android.text.*;
import android.view.*;
import android.widget.*;
import com.raccoon.comm.widget.global.activity.*;
import com.raccoon.comm.widget.global.activity.scheme.*;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    /**
     * The expected adapter rows joined by "|": section headers, then label\npackage entries; the
     * digit label sits under "#", and both Bird and 白 sit under the B header.
     */
    String APPS = "#|1app\nn|B|Bird\nb|白\nz";
    PickerActivity a;

    @Before public void apps() {
        RxJavaPlugins.setIoSchedulerHandler(s -> RxSchedulers.main);
        apps(new Intent(ACTION_MAIN).addCategory(CATEGORY_LAUNCHER), "b", "Bird", "z", "白", "n", "1app");
    }

    @After public void reset() { RxJavaPlugins.reset(); }
    /**
     * s holds package and label pairs, so its length must be even; each pair is registered for the
     * intent and also installed as a package with a nonzero icon.
     */
    void apps(Intent in, String... s) {
        for (int i = 0; i < s.length; i += 2) {
            var r = ShadowResolveInfo.newResolveInfo("", s[i]);
            var p = r.activityInfo.applicationInfo;
            p.nonLocalizedLabel = s[i + 1];
            p.icon = 1;
            var pm = shadowOf(X().getPackageManager());
            pm.addResolveInfoForIntent(in, r);
            var pi = new android.content.pm.PackageInfo();
            pi.packageName = s[i];
            pi.applicationInfo = p;
            pm.installPackage(pi);
        }
    }
    PickerActivity go(Class<? extends PickerActivity> c, String... v) {
        var l = new ArrayList<>(List.of(v));
        // The same list goes in under both extra keys so one helper serves every picker class.
        return a = Robolectric.buildActivity(c, new Intent().putExtra("items", l).putExtra("apps", l)).setup().get();
    }
    <T extends View> T v(int id) { return a.findViewById(id); }
    View ok() { return dv(R.id.secondly_btn); }
    TextView type(TextView v, String s) { v.setText(s); return v; }
    String rows() { return String.join("|", a.adapter.texts); }
    void search(String s) { type(v(R.id.search_et), s).onEditorAction(0); idle(); }
    View row(int p) {
        // Lays out the RecyclerView tall enough that its holders are bound; without layout,
        // findViewHolderForAdapterPosition returns null.
        a.recyclerView.layout(0, 0, 1080, 4000);
        return a.recyclerView.findViewHolderForAdapterPosition(p).itemView;
    }
    String picked() { return done(v(R.id.action_btn)).getStringArrayListExtra("apps") + ""; }
    /**
     * Clicks v and requires the activity to be finishing before it returns the result intent.
     */
    Intent done(View v) {
        v.performClick();
        assertTrue(a.isFinishing());
        return shadowOf(a).getResultIntent();
    }

    @Test public void pickApp() {
        go(AppListActivity.class);
        assertEquals(APPS, rows());
        ((ViewGroup) v(R.id.letter_bar)).getChildAt(1).performClick();
        a.recyclerView.layout(0, 0, 1080, 90);
        assertEquals(2, a.recyclerView.getChildAdapterPosition(a.recyclerView.getChildAt(0)));
        v(R.id.action_btn).performClick();
        type(dv(R.id.txt_et), "IR");
        ok().performClick();
        idle();
        // "IR" matches Bird without regard to case.
        assertEquals("B|Bird\nb", rows());
        // The highlight span starts at index 1, where "ir" begins in "Bird".
        assertEquals(1, ((Spanned) a.adapter.texts.get(1)).nextSpanTransition(0, 9, null));
        row(1).performClick();
        assertEquals("确定选择“Bird”吗？", msg());
        assertEquals("b", done(ok()).getStringExtra("pkg"));
    }

    @Test public void pickAndSortApps() {
        // "z" starts out chosen; clicking rows 0 and 1 leaves only b in the result.
        go(MultipleAppActivity.class, "z");
        row(0).performClick();
        row(1).performClick();
        assertEquals("[b]", picked());
        go(SortMultipleAppActivity.class, "n", "b");
        assertNotNull(((TextView) row(0)).getCompoundDrawablesRelative()[0]);
        row(1).performClick();
        assertEquals("[b, n]", picked());
        // Without a package list, the sort adapter still shows 3 items.
        assertEquals(3, go(SortMultipleAppActivity.class).adapter.getItemCount());
    }

    @Test public void pickMusicApp() {
        // "m" is registered twice and the settings package once; the rows show Music once under
        // its own header and no settings entry.
        apps(new Intent(ACTION_MEDIA_BUTTON), "m", "Music", "m", "Music", "com.android.settings", "S");
        go(MusicAppActivity.class);
        assertEquals("音|Music\nm|" + APPS, rows());
        search("IR");
        assertEquals("B|Bird\nb", rows());
        assertEquals("b", done(row(1)).getStringExtra("pkg"));
    }

    @Test public void pickTimeZone() {
        go(TimeZoneListActivity.class);
        // Two zone ids share the +5:45 label, and row 1 picks the second one.
        search("+5:45");
        assertEquals("(UTC +5:45) Nepal Time\nAsia/Kathmandu|(UTC +5:45) Nepal Time\nAsia/Katmandu", rows());
        row(1).performClick();
        assertEquals("Asia/Katmandu", done(ok()).getStringExtra("TIMEZONE_ID"));
    }

    @Test public void customScheme() {
        go(CustomSchemeActivity.class).findViewById(R.id.action_btn).performClick();
        // The name is entered with spaces around it and comes back trimmed as "Pay".
        type(dv(R.id.txt_et), " Pay ");
        type((TextView) ((ViewGroup) dv(R.id.content_layout)).getChildAt(0), "alipays://x");
        ok().performClick();
        go(CustomSchemeActivity.class);
        assertEquals("Bundle[{scheme=alipays://x, name=Pay}]", done(row(0)).getExtras() + "");
    }

    @Test public void closeButtons() {
        // Each class's closeBtn must finish the activity with a result.
        for (var c : List.of(CustomSchemeActivity.class, ListSortActivity.class, BuiltInWebActivity.class)) done(go(c).closeBtn);
    }
}
