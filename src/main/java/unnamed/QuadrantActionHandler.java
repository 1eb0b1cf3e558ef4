/*
 * Uses the same pattern as `LoginVerifyHandler`: one class implements many callback interfaces,
 * and `kind` plus an untyped `owner` decide what each call does. It handles confirm-dialog clicks
 * (a click-counted account deletion and a purchase prompt), colour picks, and the
 * tick-to-remaining-seconds mapping used by the verify-code countdown. It also handles scrolling a
 * grouped list to a group header, opening the quadrant title editor, and building app lists off
 * the main thread through `subscribe`. Last come a background-picture preview dialog and a
 * check-in data writer. No state is kept beyond `kind` and `owner`; anything shared lives on the
 * owner objects.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.raccoon.comm.widget.global.activity.AppListActivity;
import com.raccoon.comm.widget.global.activity.SortMultipleAppActivity;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureBgPictureDialogPreviewBinding;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.CommBgPictureFeature;
import com.raccoon.comm.widget.global.feature.CommTemplateColor2Feature;
import com.raccoon.comm.widget.global.view.ColorListPickerView;
import com.raccoon.comm.widget.sdk.WidgetData;
import com.raccoon.widget.check.in.CheckInBaseWidget;
import com.raccoon.widget.check.in.fragment.CheckInDetailFragment;
import com.raccoon.widget.chronometer.feature.IconColorFeature;
import com.raccoon.widget.interesting.feature.MuYuColorFeature;
import com.raccoon.widget.mihoyo.activity.MihoyoWebActivity;
import com.raccoon.widget.pr.site.logo.feature.LeftTextContentFeature;
import com.raccoon.widget.pr.site.logo.feature.RightTextContentFeature;
import com.raccoon.widget.sentence.activity.LyricsCreateActivity;
import com.raccoon.widget.todo.activity.QuadrantEditActivity;
import com.raccoon.widget.todo.activity.QuadrantTitleEditActivity;
import com.raccoon.widget.weather.activity.WeatherCityActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class QuadrantActionHandler implements GroupScrollListener, Mapper, CommAlertDialog.OnClickListener, MapFunction, ItemAdapter.OnPreviewListener, Selector, ColorListPickerView.ColorSelectListener, Picker.PickerListener, ItemClickListener, DataWriter {
    /**
     * Selects the branch in the switching methods; unknown values hit each switch's default branch
     * and its cast.
     */
    public final int kind;
    /**
     * Object the callback acts on, cast per method and per kind; for `write` it is a `String`.
     */
    public final Object owner;

    @Override
    public void onClick(CommAlertDialog commAlertDialog, View v) {
        // For kind 2, each press lowers `remainingClicks`. With 3 left, the first two presses only
        // relabel the second button (2, then 1), and the third reaches 0, closes the dialog, shows
        // a loading dialog and requests account deletion. Kind 6 closes the dialog and opens the
        // purchase screen. Kinds 11, 12 and 17 and the default branch delegate to each owner's
        // confirm handler.
        switch (this.kind) {
            case 2:
                BaseAccountActivity baseAccountActivity = (BaseAccountActivity) this.owner;
                baseAccountActivity.remainingClicks--;
                if (baseAccountActivity.remainingClicks <= 0) {
                    commAlertDialog.dismiss();
                    LoadingDialog accountDialog = new LoadingDialog(baseAccountActivity.getContext(), null);
                    accountDialog.show();
                    ApiClient.INSTANCE.deleteAccount().subscribeOn(RxSchedulers.main).map(new ResponseMapperClickListener(4)).observeOn(RxSchedulers.get()).subscribe(new AccountSubscriber(baseAccountActivity, accountDialog));
                    return;
                }
                commAlertDialog.setSecondlyBtnText(String.format(Locale.getDefault(), baseAccountActivity.getString(R.string.del_account_click_format), baseAccountActivity.remainingClicks));
                return;
            case 6:
                LifecycleProvider lifecycleProvider = (LifecycleProvider) this.owner;
                commAlertDialog.dismiss();
                lifecycleProvider.startActivity(AppUtils.createPurchaseIntent(lifecycleProvider.getContext()));
                return;
            case 11:
                LeftTextContentFeature.onConfirmClick((LeftTextContentFeature) this.owner, commAlertDialog, v);
                return;
            case 12:
                LyricsCreateActivity.onConfirmClick((LyricsCreateActivity) this.owner, commAlertDialog, v);
                return;
            case 17:
                RightTextContentFeature.onConfirmClick((RightTextContentFeature) this.owner, commAlertDialog, v);
                return;
            default:
                WeatherCityActivity.onConfirmClick((WeatherCityActivity) this.owner, commAlertDialog, v);
                return;
        }
    }

    @Override
    public Object apply(Object tick) {
        CountdownController countdownController = (CountdownController) this.owner;
        return countdownController.sendInterval - (Long) tick;
    }

    @Override
    public void onColorSelected(int color) {
        // Routes the colour to the feature or screen that matches `kind`; unknown kinds reach the
        // test screen.
        switch (this.kind) {
            case 8:
                ((CommTemplateColor2Feature) this.owner).applyColor(color);
                return;
            case 9:
                DarkSettingActivity.onColorSelected((DarkSettingActivity) this.owner, color);
                return;
            case 10:
                IconColorFeature.onColorSelected((IconColorFeature) this.owner, color);
                return;
            case 15:
                MuYuColorFeature.applyColor((MuYuColorFeature) this.owner, color);
                return;
            default:
                TestActivity.onColorSelected((TestActivity) this.owner, color);
                return;
        }
    }

    @Override
    public void onScroll(int groupPosition, String groupName) {
        ActionHandler actionHandler = (ActionHandler) this.owner;
        ActionHandler.GroupAdapter groupAdapter = actionHandler.adapter;
        // Each group takes its header row plus one row per child
        int position = 0;
        for (int i = 0; i < groupPosition; i++) {
            ActionHandler.GroupHolder groupHolder = groupAdapter.groups.get(i);
            // For groups of 2 and 3 children, `groupPosition` 2 gives (2+1)+(3+1)=7, the adapter
            // index of the third header.
            position += groupHolder.children.size() + 1;
        }
        ((LinearLayoutManager) actionHandler.vb.recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void onItemClick(Object item, View view, int i) {
        QuadrantEditActivity quadrantEditActivity = (QuadrantEditActivity) this.owner;
        // Saves the current quadrants before the title editor is launched with request code 1.
        quadrantEditActivity.saveQuadrants();
        // The quadrant comes from `items` at position `i`, not from `item`, so `i` must index
        // `items`.
        quadrantEditActivity.startActivityForResult(new Intent(quadrantEditActivity, QuadrantTitleEditActivity.class)
                .putExtra("serial_id", quadrantEditActivity.serialId)
                .putExtra("quadrant", quadrantEditActivity.items.get(i).quadrant), 1);
    }

    @Override
    public void onAction(Object data) {
        // Kind 13 asks the favourites screen to add the widget, and other kinds open `data` as a
        // URL, so `data` must be a `String` there.
        switch (this.kind) {
            case 13:
                MainFavoriteFragment.requestAddWidget((MainFavoriteFragment) this.owner, (WidgetData) data);
                return;
            default:
                MihoyoWebActivity.openUrl((MihoyoWebActivity) this.owner, (String) data);
                return;
        }
    }

    @Override
    public final void subscribe(Emitter observableEmitter) {
        // Kind 1 filters launcher apps by the search text, matching label or package name with
        // case folded under `Locale.ROOT`; an empty search keeps every app. The kept apps are
        // sorted, grouped by initial and emitted once through `onNext`. Kind 5 lets the check-in
        // fragment load and emit. Other kinds fill the sort screen's own lists and only complete.
        switch (this.kind) {
            case 1:
                AppListActivity appListActivity = (AppListActivity) this.owner;
                String searchText = appListActivity.searchText.toLowerCase(Locale.ROOT);
                List<ResolveInfo> apps = LauncherAppUtils.getLauncherApps(appListActivity);
                ArrayList<AppListActivity.AppInfo> appInfos = new ArrayList<>();
                int color = ThemeUtils.getAttrColor(appListActivity, R.attr.colorAccent);
                for (int i = 0; i < apps.size(); i++) {
                    ResolveInfo resolveInfo = apps.get(i);
                    String label = resolveInfo.activityInfo.applicationInfo.loadLabel(appListActivity.getPackageManager()).toString();
                    String pkg = resolveInfo.activityInfo.applicationInfo.packageName;
                    if (TextUtils.isEmpty(searchText) || label.toLowerCase(Locale.ROOT).contains(searchText) || pkg.toLowerCase(Locale.ROOT).contains(searchText)) {
                        AppListActivity.AppInfo appInfo = new AppListActivity.AppInfo();
                        // The label and package text are passed to `ThemeUtils.highlight` with the
                        // accent colour and the search text.
                        appInfo.label = ThemeUtils.highlight(color, label, searchText);
                        appInfo.packageName = ThemeUtils.highlight(color, pkg, searchText);
                        appInfo.initial = PinyinUtils.toPinyin(label).charAt(0);
                        // Any initial outside 'A' to 'Z' goes into one '#' bucket.
                        if (appInfo.initial < 'A' || appInfo.initial > 'Z') {
                            appInfo.initial = '#';
                        }
                        appInfos.add(appInfo);
                    }
                }
                // Grouping below only merges neighbours, so the sort must place equal initials
                // together. Because no initial is ever ' ', the first app always starts a new
                // group; initials A, A, B give groups A with two apps and B with one.
                Collections.sort(appInfos, new SortingComparator(0));
                ArrayList<AppListActivity.AppGroup> appGroups = new ArrayList<>();
                char firstChar = ' ';
                ArrayList<AppListActivity.AppInfo> groupApps = new ArrayList<>();
                for (AppListActivity.AppInfo app : appInfos) {
                    if (app.initial != firstChar) {
                        groupApps = new ArrayList<>();
                        groupApps.add(app);
                        AppListActivity.AppGroup group = new AppListActivity.AppGroup();
                        group.letter = app.initial;
                        group.apps = groupApps;
                        appGroups.add(group);
                        firstChar = app.initial;
                    } else {
                        groupApps.add(app);
                    }
                }
                observableEmitter.onNext(appGroups);
                return;
            case 5:
                CheckInDetailFragment.loadData((CheckInDetailFragment) this.owner, observableEmitter);
                return;
            default:
                SortMultipleAppActivity sortActivity = (SortMultipleAppActivity) this.owner;
                ArrayList<SortMultipleAppActivity.AppEntry> entries = sortActivity.items;
                List<String> userPackages = sortActivity.packages;
                // Entries are appended to `sortActivity.items`. When saved packages exist, only
                // those apps are listed.
                List<ResolveInfo> launcherApps = LauncherAppUtils.getLauncherApps(sortActivity);
                for (int i = 0; i < launcherApps.size(); i++) {
                    try {
                        ResolveInfo resolveInfo = launcherApps.get(i);
                        String pkg = resolveInfo.activityInfo.applicationInfo.packageName;
                        if (userPackages.isEmpty() || userPackages.contains(pkg)) {
                            String label = resolveInfo.activityInfo.applicationInfo.loadLabel(sortActivity.getPackageManager()).toString();
                            PackageManager pkManager = sortActivity.getPackageManager();
                            Drawable appIcon = null;
                            try {
                                ApplicationInfo applicationInfo = pkManager.getApplicationInfo(pkg, PackageManager.GET_META_DATA);
                                // If the package lookup fails, the icon stays null and the entry
                                // is still added.
                                appIcon = pkManager.getApplicationIcon(applicationInfo);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            SortMultipleAppActivity.AppEntry entry = new SortMultipleAppActivity.AppEntry();
                            entry.label = label;
                            entry.icon = appIcon;
                            entry.packageName = pkg;
                            entries.add(entry);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // With no saved selection, every listed app counts as selected
                if (userPackages.isEmpty()) {
                    for (SortMultipleAppActivity.AppEntry entry : entries) {
                        userPackages.add(entry.packageName);
                    }
                }
                // Orders the entries using the sort screen's state; the result is read from
                // `items`, since only completion is signalled.
                Collections.sort(entries, new ByOrderComparator(3, sortActivity));
                observableEmitter.onComplete();
                return;
        }
    }

    @Override
    public void showPreviewDialog(Object obj, View view, int i) {
        CommBgPictureFeature commBgPictureFeature = (CommBgPictureFeature) this.owner;
        File file = (File) obj;
        CommViewFeatureBgPictureDialogPreviewBinding inflate = CommViewFeatureBgPictureDialogPreviewBinding.inflate(LayoutInflater.from(commBgPictureFeature.getContext()));
        com.bumptech.glide.Glide.with(commBgPictureFeature.getContext()).load(file).error(R.drawable.ic_tab_background).into(inflate.img);
        CommAlertDialog commAlertDialog = new CommAlertDialog(commBgPictureFeature.getContext(), false);
        commAlertDialog.setCancelable(true).setCanceledOnTouchOutside(true).setView(inflate.getRoot()).setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE).setFirstBtn(R.string.delete, new DeleteAction(commBgPictureFeature, file)).setSecondlyBtn(R.string.close, new DialogClickDispatcher(4));
        commAlertDialog.show();
    }

    public QuadrantActionHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void write(DataSink sink) throws IOException {
        // Treats `owner` as the string handed to the check-in widget's data writer together with
        // the sink.
        CheckInBaseWidget.writeData((String) this.owner, sink);
    }
}
