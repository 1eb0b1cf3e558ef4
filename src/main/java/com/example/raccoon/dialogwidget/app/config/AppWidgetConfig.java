/*
 * Holds the app's widget provider classes, reads the multi-provider switch, and registers widget
 * instances. isMultiProviderMode reads the boolean that SettingsActivity.applySetting writes, and
 * defaults to false. registerWidgets passes an array of widget instances, together with a
 * DiscoverDialogClickListener, to EntryWalker.walk. The package of each widget class decides its
 * category in WidgetTypeEnumPlus.of. A new widget whose package matches no listed module therefore
 * lands in OTHER.
 */
package com.example.raccoon.dialogwidget.app.config;

import com.example.raccoon.dialogwidgetx.appwidget.*;
import com.raccoon.comm.widget.sdk.SDKWidget;
import com.raccoon.widget.interesting.InterestingWidgets;
import java.util.*;
import unnamed.*;

public final class AppWidgetConfig {
    public static final List<Class<?>> providerClasses = Arrays.asList(
            AppWidget2x1Provider.class, AppWidget4x1Provider.class, AppWidget4x2Provider.class, AppWidget4x4Provider.class);

    /**
     * Uses the same key and SharedPreferences as SettingsActivity.applySetting, so the two must
     * stay in step.
     */
    public static boolean isMultiProviderMode() { return AppPrefs.INSTANCE.getSharedPreferences().getBoolean("multi_provider_mode", false); }

    public static void registerWidgets() {
        EntryWalker.walk(new SDKWidget[]{
                new com.raccoon.widget.todo.ListTodoWidget(), new com.raccoon.widget.interesting.MuYuWidget(),
                new com.raccoon.widget.check.in.CheckInBaseWidget(), new com.raccoon.widget.time.TimeWidget(),
                new com.raccoon.widget.target.TargetWidget(), new com.raccoon.widget.sentence.SentenceWidget(),
                new com.raccoon.widget.clock.ClockWidget(), new com.raccoon.widget.chronometer.ChronometerWidget(),
                new com.raccoon.widget.system.panel.SystemPanelWidget(), new com.raccoon.widget.pr.site.logo.SiteLogoWidget(),
                new com.raccoon.widget.chat.ChatWidget(), new com.raccoon.widget.random.RandomNumWidget(),
                new com.raccoon.widget.love.RedHeartMatchWidget(), new com.raccoon.widget.count.tool.CountToolWidget(),
                new com.raccoon.widget.text.TextWidget(), new com.raccoon.widget.weather.WeatherWidget(),
                new com.raccoon.widget.mihoyo.MihoyoRoleWidget(), new com.raccoon.widget.news.RssNewsWidget(),
                new com.raccoon.widget.express.ExpressWidget(), new com.raccoon.widget.music.MusicLaunchWidget(),
                new com.raccoon.widget.quick.start.QuickStartWidget(), new com.raccoon.widget.picture.PictureStyle3Widget(),
                new com.raccoon.widget.usage.stats.AppUsageStatsWidget(), new com.raccoon.widget.app.box.AppBoxWidget(),
                new com.raccoon.widget.battery.BluetoothBatteryWidget(), new com.raccoon.widget.calendar.CalendarEventsWidget(),
                new InterestingWidgets.KaoGongWidget(), new InterestingWidgets.ZiTieWidget(),
                new InterestingWidgets.AirConditionWidget(), new InterestingWidgets.HotWordWidget()}, new DiscoverDialogClickListener(0));
    }
}
