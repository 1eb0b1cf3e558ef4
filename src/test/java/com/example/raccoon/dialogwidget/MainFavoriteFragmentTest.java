package com.example.raccoon.dialogwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.FavoriteFragmentAdapter;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x2Provider;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.raccoon.comm.widget.sdk.db.WidgetDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import unnamed.AppPrefs;
import unnamed.WidgetActionLiveData;
import unnamed.WidgetFavoriteEntity;

@RunWith(RobolectricTestRunner.class)
public class MainFavoriteFragmentTest {

    private static final int TODO_4X2 = 1;
    private static final int MUYU_2X2_VIP = 2;

    private MainActivity activity;

    @Before
    public void forgetEarlierNotices() {
        WidgetActionLiveData.instance = null;
    }

    static void favorite(String serialId, int widgetId, long createTime) {
        WidgetFavoriteEntity entity = new WidgetFavoriteEntity();
        entity.widgetSerialId = serialId;
        entity.widgetId = widgetId;
        entity.createTime = createTime;
        WidgetDatabase.instance.favoriteDao().insert(entity);
    }

    private RecyclerView start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.widget_recycler_view);
    }

    private static View item(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private ShadowAppWidgetManager pinSupported() {
        ShadowAppWidgetManager manager = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        manager.setRequestPinAppWidgetSupported(true);
        return manager;
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.msg_tv)).getText().toString();
    }

    @Test
    public void listsFourSinglesThenOneDouble() {
        for (int i = 0; i < 5; i++) {
            favorite("s" + i, MUYU_2X2_VIP, 100 - i);
        }
        favorite("d0", TODO_4X2, 50);
        favorite("d1", TODO_4X2, 40);
        RecyclerView list = start();

        String layout = "";
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            layout += grid.getSpanSizeLookup().getSpanSize(i);
        }
        assertEquals("11112122", layout);
        assertEquals("7", ((TextView) activity.findViewById(R.id.my_widget_count_num_tv)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edit_widget_tip_tv).getVisibility());
    }

    @Test
    public void emptyListShowsAddMoreAndTipFollowsPreference() {
        AppPrefs.INSTANCE.getSharedPreferences().edit().putBoolean("edit_widget_mode", false).commit();
        RecyclerView list = start();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("0", ((TextView) activity.findViewById(R.id.my_widget_count_num_tv)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.edit_widget_tip_tv).getVisibility());

        item(list, 0).performClick();
        assertTrue(MainActivityTest.page(activity, DiscoverFragment.class).isAdded());
    }

    @Test
    public void addsToDesktopWithTheProviderOfItsSize() {
        favorite("todo", TODO_4X2, 1);
        RecyclerView list = start();
        pinSupported();
        item(list, 0).findViewById(R.id.install_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ComponentName provider = new ComponentName(activity, AppWidget4x2Provider.class);
        assertEquals(1, AppWidgetManager.getInstance(activity).getAppWidgetIds(provider).length);
        assertEquals(activity.getString(R.string.installed_wgt_to_desktop), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(activity.getString(R.string.installed_wgt_to_desktop), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addFailsAfterFiveSecondsWithoutTheAddedNotice() {
        favorite("todo", TODO_4X2, 1);
        RecyclerView list = start();
        pinSupported();
        WidgetActionLiveData.instance = new WidgetActionLiveData();
        item(list, 0).findViewById(R.id.install_tv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(activity.getString(R.string.no_can_one_click_add_wgt_tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addShowsManualStepsWhereThePinIsUnsupportedOrOnVivo() {
        favorite("todo", TODO_4X2, 1);
        RecyclerView list = start();
        item(list, 0).findViewById(R.id.install_tv).performClick();
        assertEquals(activity.getString(R.string.add_wgt_step_comm), message(latestDialog()));

        pinSupported();
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "vivo");
        item(list, 0).findViewById(R.id.install_tv).performClick();
        assertEquals(activity.getString(R.string.add_wgt_step_vivo), message(latestDialog()));
    }

    @Test
    public void vipWidgetAsksToLogInThenToUnlockAndMayBeTried() {
        favorite("muyu", MUYU_2X2_VIP, 1);
        RecyclerView list = start();
        pinSupported();
        item(list, 0).findViewById(R.id.install_tv).performClick();
        Dialog login = latestDialog();
        assertEquals(activity.getString(R.string.on_trial_widget_login_tips), message(login));
        login.findViewById(R.id.secondly_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AppWidgetManager.getInstance(activity)
                .getAppWidgetIds(new ComponentName(activity, FrameWorkWidget.class)).length);

        AppPrefs.INSTANCE.getSharedPreferences().edit().putString("login_token", "t").commit();
        item(list, 0).findViewById(R.id.install_tv).performClick();
        Dialog vip = latestDialog();
        assertEquals(activity.getString(R.string.on_trial_widget_vip_tips), message(vip));
        vip.findViewById(R.id.first_btn).performClick();
        assertEquals(PurchaseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removedWidgetsAreToldWithTheirCount() {
        start();
        Intent deleted = new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .setClass(activity, FrameWorkWidget.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 3);
        activity.sendBroadcast(deleted);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.desktop_remove_wgt_format, 1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreDialogDeletesOrSaysRenameIsUnsupported() {
        favorite("todo", TODO_4X2, 1);
        RecyclerView list = start();
        item(list, 0).findViewById(R.id.more_tv).performClick();
        latestDialog().findViewById(R.id.secondly_btn).performClick();
        assertEquals(activity.getString(R.string.unsupport), ShadowToast.getTextOfLatestToast());

        latestDialog().findViewById(R.id.first_btn).performClick();
        assertNull(WidgetDatabase.instance.favoriteDao().getBySerialId("todo"));
        assertEquals("0", ((TextView) activity.findViewById(R.id.my_widget_count_num_tv)).getText().toString());
    }

    @Test
    public void opensTheDesignerAndTheHelpPage() {
        favorite("todo", TODO_4X2, 1);
        RecyclerView list = start();
        item(list, 0).performClick();
        Intent design = shadowOf(activity).getNextStartedActivity();
        assertEquals(WidgetDesignActivity.class.getName(), design.getComponent().getClassName());
        assertEquals("todo", design.getStringExtra("_widget_serial_id"));

        activity.findViewById(R.id.add_widget_layout).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertTrue(help.getDataString().endsWith("hand_add_widget"));
        assertTrue(list.getAdapter() instanceof FavoriteFragmentAdapter);
    }
}
