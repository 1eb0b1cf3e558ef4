/*
 * Adapts one object to many callback interfaces; the kind code and target given at construction
 * choose the branch and the type that target is cast to. The activity-result, menu, favorite,
 * preference and head-picture callbacks ignore kind and cast target directly, so a target of the
 * wrong type throws ClassCastException at call time. loadData is the heavy path. For kind 11 it
 * builds a filtered, letter-grouped list of launcher apps for a MusicAppActivity. For any other
 * kind it treats target as a filter string and lists matching time zones. Either result is handed
 * to the Emitter.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.raccoon.comm.widget.global.activity.MusicAppActivity;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureHeadPictureDialogPreviewBinding;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.CommBgColorFeature;
import com.raccoon.comm.widget.global.feature.CommFontColorFeature;
import com.raccoon.comm.widget.global.feature.CommTemplateColor3Feature;
import com.raccoon.comm.widget.global.feature.CommTemplateHeadPicture0Feature;
import com.raccoon.widget.check.in.fragment.CheckInDetailFragment;
import com.raccoon.widget.clock.feature.ClockTextFormatFeature;
import com.raccoon.widget.news.feature.RssSubFeature;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.functions.Function1;

public final class MultiTypeCallback implements ActivityResultCallback, Toolbar.OnMenuItemClickListener,
        Preference.OnPreferenceClickListener, CommAlertDialog.OnClickListener,
        Picker.PickerListener, ItemAdapter.OnItemClickListener, Selector, DataLoader, Mapper {
    // Selects which target and action this callback dispatches to.
    public final int kind;
    /**
     * Cast per branch: kind 11 needs a MusicAppActivity, the default loadData branch a String, and
     * the default onClick branch a WidgetDesignActivity.
     */
    public final Object target;

    public MultiTypeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind; target must be a Kotlin Function1, which receives the raw result unchanged.
     */
    public void onActivityResult(Object result) {
        ((Function1) this.target).invoke(result);
    }

    public void onClick(CommAlertDialog dialog, View v) {
        switch(this.kind){
            case 3: {
                Fragment fragment = (LoginRequiredFragment)this.target;
                // The dialog is dismissed before LoginActivity is launched with the fragment's
                // context.
                dialog.dismiss();
                fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
                return;
            }
            case 4:
                ClockTextFormatFeature.onFormatDialogClick((ClockTextFormatFeature)this.target, dialog, v);
                return;
            case 12:
                RssSubFeature.onSubDialogClick((RssSubFeature)this.target, dialog, v);
                return;
            default: {
                // The fragment tagged "design" may be absent, in which case the style reset is
                // skipped but the dialog is still dismissed.
                DesignFragment designFragment = (DesignFragment)((WidgetDesignActivity)this.target).getSupportFragmentManager().findFragmentByTag("design");
                if (designFragment != null) {
                    designFragment.resetStyle();
                }

                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * Ignores kind; the whole decision and the returned consumed flag come from
     * CheckInDetailFragment.
     */
    public boolean onMenuItemClick(MenuItem item) {
        return CheckInDetailFragment.onToolbarMenuClick((CheckInDetailFragment)this.target, item);
    }

    /**
     * Kinds 5, 6 and 7 write the color into a feature; every other kind treats target as a
     * DarkSettingActivity.
     */
    public void onColorSelected(int color) {
        switch(this.kind){
            case 5:
                ((CommBgColorFeature)this.target).setBgColor(color);
                return;
            case 6:
                ((CommFontColorFeature)this.target).setFontColor(color);
                return;
            case 7:
                ((CommTemplateColor3Feature)this.target).setColor(color);
                return;
            default:
                DarkSettingActivity.onDarkColorSelected((DarkSettingActivity)this.target, color);
                return;
        }
    }

    public void onFavoriteItemSelected(Object item) {
        // The item is cast to WidgetData, so the source list must deliver that type.
        MainFavoriteFragment.handleWidgetClick((MainFavoriteFragment)this.target, (com.raccoon.comm.widget.sdk.WidgetData)item);
    }

    public void loadData(Emitter emitter) {
        switch(this.kind){
            case 11: {
                MusicAppActivity activity = (MusicAppActivity)this.target;
                // Lowercasing with Locale.ROOT, here and for each label and package below, keeps
                // matching independent of the device language.
                String filterText = activity.keyword.toLowerCase(Locale.ROOT);
                ArrayList apps = LauncherAppUtils.getLauncherApps(activity.getContext());
                ArrayList appItems = new ArrayList();
                // Accent color from the activity's theme, used to mark matched text.
                int color = ThemeUtils.getAttrColor(activity.getContext(), R.attr.colorAccent);
                Iterator appIterator = apps.iterator();

                // These loops exit only through the return below: the do-while skips apps that
                // fail the filter, and each passing app is added to appItems. Once the iterator is
                // empty, the list is sorted, grouped and emitted.
                while(true) {
                    while(true) {
                        String appName;
                        String packageName;
                        // An app is skipped only when a filter is set and neither its lowercased
                        // label nor its lowercased package name contains it, so an empty filter
                        // keeps every app.
                        do {
                            if (!appIterator.hasNext()) {
                                // Grouping below merges only items whose initials are consecutive
                                // in this order, so a letter that reappears after another letter
                                // starts a second group.
                                Collections.sort(appItems, new SortComparator(1));
                                ArrayList<MusicAppActivity.AppGroup> charGroups = new ArrayList();
                                ArrayList currentGroup = new ArrayList();
                                // No initial is ever a space (it is 'A' to 'Z' or '#'), so the
                                // first item always opens a new group. For initials A, A, B, # the
                                // result is three groups of sizes 2, 1 and 1.
                                char startChar = ' ';
                                Iterator appInfoIterator = appItems.iterator();

                                while(appInfoIterator.hasNext()) {
                                    MusicAppActivity.AppItem appInfo = (MusicAppActivity.AppItem)appInfoIterator.next();
                                    if (appInfo.initial != startChar) {
                                        startChar = appInfo.initial;
                                        currentGroup = new ArrayList();
                                        currentGroup.add(appInfo);
                                        MusicAppActivity.AppGroup charGroup = new MusicAppActivity.AppGroup();
                                        charGroup.letter = appInfo.initial;
                                        charGroup.apps = currentGroup;
                                        charGroups.add(charGroup);
                                    } else {
                                        currentGroup.add(appInfo);
                                    }
                                }

                                MusicAppActivity.AppGroup quickAccessCharGroup = null;
                                // The media-button group is built only when no filter text is
                                // entered.
                                if (TextUtils.isEmpty(filterText)) {
                                    List<ResolveInfo> mediaReceivers = activity.getPackageManager().queryBroadcastReceivers(new Intent(Intent.ACTION_MEDIA_BUTTON), PackageManager.GET_META_DATA);
                                    HashSet uniquePackages = new HashSet();

                                    // Walking backward lets remove(i) drop entries without
                                    // shifting those still to visit, and keeps the last occurrence
                                    // of each package. For packages p, q, p the loop keeps index
                                    // 2, keeps q, then removes index 0, leaving q, p. Excluded
                                    // packages are removed as well.
                                    for(int i = mediaReceivers.size() - 1; i >= 0; --i) {
                                        String receiverPackage = mediaReceivers.get(i).activityInfo.applicationInfo.packageName;
                                        if (uniquePackages.contains(receiverPackage) || MusicAppActivity.EXCLUDED_PACKAGES.contains(receiverPackage)) {
                                            mediaReceivers.remove(i);
                                            continue;
                                        }
                                        uniquePackages.add(receiverPackage);
                                    }

                                    // When every receiver was removed, no quick-access group is
                                    // made.
                                    if (mediaReceivers.size() > 0) {
                                        ArrayList mediaButtonAppList = new ArrayList();
                                        Iterator mediaIterator = mediaReceivers.iterator();

                                        while(mediaIterator.hasNext()) {
                                            ResolveInfo mediaInfo = (ResolveInfo)mediaIterator.next();
                                            // These items keep plain labels and get no initial,
                                            // since no filter is in effect here.
                                            appName = mediaInfo.activityInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                                            packageName = mediaInfo.activityInfo.applicationInfo.packageName;
                                            MusicAppActivity.AppItem appInfoNew = new MusicAppActivity.AppItem();
                                            appInfoNew.label = appName;
                                            appInfoNew.packageName = packageName;
                                            mediaButtonAppList.add(appInfoNew);
                                        }

                                        quickAccessCharGroup = new MusicAppActivity.AppGroup();
                                        // A fixed character outside 'A' to 'Z' and '#', so this
                                        // group can never be confused with a letter group.
                                        quickAccessCharGroup.letter = '\u97f3';
                                        quickAccessCharGroup.apps = mediaButtonAppList;
                                    }
                                }

                                if (quickAccessCharGroup != null) {
                                    // Index 0 puts the media-button group ahead of all letter
                                    // groups.
                                    charGroups.add(0, quickAccessCharGroup);
                                }

                                // The whole grouped list goes out in a single onNext call.
                                emitter.onNext(charGroups);
                                return;
                            }

                            ResolveInfo info = (ResolveInfo)appIterator.next();
                            appName = info.activityInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                            packageName = info.activityInfo.applicationInfo.packageName;
                        } while(!TextUtils.isEmpty(filterText) && !appName.toLowerCase(Locale.ROOT).contains(filterText) && !packageName.toLowerCase(Locale.ROOT).contains(filterText));

                        MusicAppActivity.AppItem appInfo = new MusicAppActivity.AppItem();
                        // Matches of the filter text in the label and the package name are marked
                        // with the accent color.
                        appInfo.label = ThemeUtils.highlight(color, appName, filterText);
                        appInfo.packageName = ThemeUtils.highlight(color, packageName, filterText);
                        // The initial comes from the first character of the pinyin form of the
                        // plain name; an empty conversion result would make charAt(0) throw
                        // StringIndexOutOfBoundsException.
                        char pinyinFirstChar = PinyinUtils.toPinyin(appName).charAt(0);
                        // Any first character outside 'A' to 'Z' goes into the '#' bucket.
                        if (pinyinFirstChar < 'A' || pinyinFirstChar > 'Z') {
                            pinyinFirstChar = '#';
                        }

                        appInfo.initial = pinyinFirstChar;
                        appItems.add(appInfo);
                    }
                }
            }
            default: {
                // Any kind other than 11 lands here and expects target to be the filter string.
                String filterText = (String)this.target;
                com.raccoon.comm.widget.global.activity.TimeZoneList data = new com.raccoon.comm.widget.global.activity.TimeZoneList();
                String[] timeZones = TimeZone.getAvailableIDs();
                int count = timeZones.length;

                for(int index = 0; index < count; ++index) {
                    String timeId = timeZones[index];
                    // Only region-style IDs containing a slash, such as "Europe/Paris", are
                    // listed; IDs like "UTC" are skipped.
                    if (timeId.matches(".*/.*")) {
                        TimeZone timeZone = TimeZone.getTimeZone(timeId);
                        String regionName = timeZone.getDisplayName();
                        // Hours come from the absolute raw offset and minutes from its remainder.
                        // For +19,800,000 ms, 19,800,000 / 3,600,000 = 5 and 330 % 60 = 30, giving
                        // "(UTC +5:30)". The raw offset ignores daylight saving time.
                        int rawOffset = Math.abs(timeZone.getRawOffset()) / 3600000;
                        int rawOffsetHalf = Math.abs(timeZone.getRawOffset() / 60000) % 60;
                        String rawOffsetSign = timeZone.getRawOffset() >= 0 ? "+" : "-";
                        String hoursAndName = String.format(Locale.getDefault(), "(UTC %s%d:%02d) %s", rawOffsetSign, rawOffset, rawOffsetHalf, regionName);
                        // The comparison is case-insensitive and covers the offset text as well as
                        // the name, so a filter such as "+5:30" also matches; an empty filter
                        // keeps every zone.
                        if (hoursAndName.toUpperCase().contains(filterText.toUpperCase())) {
                            com.raccoon.comm.widget.global.activity.TimeZoneList.TimeZoneItem timeZoneInfo = new com.raccoon.comm.widget.global.activity.TimeZoneList.TimeZoneItem(timeId, hoursAndName);
                            data.items.add(timeZoneInfo);
                        }
                    }
                }

                // Emits the complete list once, then completes.
                emitter.onNext(data);
                emitter.onComplete();
            }
        }
    }

    public boolean onPreferenceClick(Preference preference) {
        return CheckInDetailFragment.SettingsFragment.handlePreferenceClick((CheckInDetailFragment.SettingsFragment)this.target, preference);
    }

    /**
     * Logs the file path, then previews the image in a cancelable dialog. Its first button, styled
     * as delete, hands the feature and file to DialogActionHandler; its second button closes it.
     */
    public void onHeadPictureSelected(Object file, View v, int index) {
        BaseFeature feature = (CommTemplateHeadPicture0Feature)this.target;
        AppLogger.log(((File)file).getAbsolutePath());
        CommViewFeatureHeadPictureDialogPreviewBinding b = CommViewFeatureHeadPictureDialogPreviewBinding.inflate(LayoutInflater.from(feature.getContext()));
        // Glide center-crops the file into the preview and shows ic_tab_background if loading
        // fails.
        com.bumptech.glide.Glide.with(feature.getContext()).load((File) file).centerCrop().error(R.drawable.ic_tab_background).into(b.img);
        new CommAlertDialog(feature.getContext(), false)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setView(b.getRoot())
                .setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                .setFirstBtn(R.string.delete, new DialogActionHandler(2, feature, (File) file))
                .setSecondlyBtn(R.string.close, new FeatureUtils(8))
                .show();
    }
}
