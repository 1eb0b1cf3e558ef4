/*
 * Routes view clicks by a kind code and target fixed at construction. The target's runtime type
 * must match what that kind casts it to, or a ClassCastException is thrown on click. Most kinds
 * forward to a static handler on the target's class. Others work inline: sending a bind
 * verification code, opening screens for a result, clearing template colors, building dialogs and
 * forcing landscape. Kinds 0 to 24 each have a case, and any other value reaches the
 * ZiTie4NumDoubleFeature handler.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.raccoon.comm.widget.global.activity.AppListActivity;
import com.raccoon.comm.widget.global.activity.ListSortActivity;
import com.raccoon.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.raccoon.comm.widget.global.dialog.AddWgtStepVivoDialog;
import com.raccoon.comm.widget.global.feature.CommTemplateColor1Feature;
import com.raccoon.comm.widget.global.feature.CommTemplateColor2Feature;
import com.raccoon.comm.widget.global.feature.CommTimeZoneFeature;
import com.raccoon.widget.chat.feature.ChatNickUpdateFeature;
import com.raccoon.widget.check.in.activity.CheckSortActivity;
import com.raccoon.widget.check.in.feature.CheckInSortFeature;
import com.raccoon.widget.count.tool.feature.CountToolTextFormatFeature;
import com.raccoon.widget.interesting.feature.MuYuColorFeature;
import com.raccoon.widget.interesting.feature.MuYuStyleFeature;
import com.raccoon.widget.interesting.feature.ZiTie4NumDoubleFeature;
import com.raccoon.widget.mihoyo.activity.MihoyoLoginActivity;
import com.raccoon.widget.picture.feature.NewImageFeature;
import com.raccoon.widget.sentence.feature.LyricsCategoryFeature;
import com.raccoon.widget.usage.stats.feature.UsageStatsTypeFeature;
import com.raccoon.widget.usage.stats.feature.UsageAccessCallback;
import com.raccoon.widget.weather.feature.SeniverseFeature;
import com.xxxlin.core.utils.ToastUtils;

public final class ViewClickDispatcher implements View.OnClickListener {
    // Selects which target and action this listener dispatches to.
    public final int kind;
    /**
     * The object the chosen case casts and acts on; its required type differs per kind.
     */
    public final Object target;

    public ViewClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(View v) {
        String countryCode;
        String area;
        LoginVerifyHandler callback;
        switch(this.kind){
            case 0:
                AddWgtStepVivoDialog.onViewClick((AddWgtStepVivoDialog)this.target, v);
                return;
            case 1:
                BgRunActivity.onViewClick((BgRunActivity)this.target, v);
                return;
            case 2:
                CountdownController controller = (CountdownController)this.target;
                // Index 0 holds the area code and index 1 the phone number. The area code is
                // checked first, so when both are empty only its toast shows.
                String[] areaCodeAndPhone = controller.getAreaCodeAndPhone();
                if(TextUtils.isEmpty(areaCodeAndPhone[0])){
                    ToastUtils.show(R.string.please_input_area_code);
                    return;
                }
                if(TextUtils.isEmpty(areaCodeAndPhone[1])){
                    ToastUtils.show(R.string.input_phone_number);
                    return;
                }
                area = areaCodeAndPhone[0];
                String phone = areaCodeAndPhone[1];
                // Receives the outcome of the request through the ResultObserver below.
                callback = new LoginVerifyHandler(1, controller);

                // Every '+' is removed, so "+44" becomes "44".
                countryCode = area.replace("+", "");
                String purpose = "bind";
                ApiClient.INSTANCE.sendVerifyCode(purpose, countryCode, phone).subscribe(new ResultObserver(callback));
                return;
            case 3:
                ChatNickUpdateFeature.onViewClick((ChatNickUpdateFeature)this.target, v);
                return;
            case 4:
                CheckInSortFeature feature = (CheckInSortFeature)this.target;
                // Nothing happens when the availability check fails. On return from
                // CheckSortActivity, the style is refreshed whatever the result.
                if(FeatureUtils.checkAvailable(feature.getContext())) {
                    feature.getSuperFragment().startForResult(new Intent(feature.getContext(), CheckSortActivity.class), (result, data) -> feature.notifyStyle());
                    return;
                }
                return;
            case 5:
                ((PictureBottomSheet)this.target).dismiss();
                return;
            case 6:
                BaseFeature feature1 = (CommTemplateColor1Feature)this.target;
                // Both the color key and its alpha key are removed before notifyStyle, so the
                // widget redraws without either override.
                feature1.getStyle().remove("template_color_1");
                feature1.getStyle().remove("template_color_alpha_1");
                feature1.notifyStyle();
                return;
            case 7:
                BaseFeature feature2 = (CommTemplateColor2Feature)this.target;
                new Picker(feature2.getContext(), new MultiTargetListener(4, feature2)).show();
                return;
            case 8:
                CommTimeZoneFeature.onViewClick((CommTimeZoneFeature)this.target, v);
                return;
            case 9:
                CountToolTextFormatFeature countFeature = (CountToolTextFormatFeature)this.target;
                // Builds a rule dialog from fixed text literals rather than string resources. The
                // positive and negative buttons get null listeners, the neutral text is written
                // straight into params, and TextFormatShowListener runs when the dialog appears.
                DialogBuilder builder = new DialogBuilder(countFeature.getContext());
                AlertController.AlertParams params = builder.params;
                params.title = "设置显示规则";
                params.message = "表达式：今日喝水次数：%d\n效  果：今日喝水次数：5";
                builder.setOnShowListener(new TextFormatShowListener(countFeature));
                builder.setPositiveButton("确定", null);
                params.neutralButtonText = "插入%d";
                builder.setNegativeButton("重置", null);
                builder.show();
                return;
            case 10:
                ((CustomSchemeActivity)this.target).showSchemeDialog(null, null);
                return;
            case 11:
                DarkSettingActivity.onViewClick((DarkSettingActivity)this.target, v);
                return;
            case 12:
                ((Dialog)this.target).dismiss();
                return;
            case 13:
                ((ListSortActivity)this.target).finishAndRemoveTask();
                return;
            case 14:
                LyricsCategoryFeature.onViewClick((LyricsCategoryFeature)this.target, v);
                return;
            case 15:
                MainFavoriteFragment.onHelpClick((MainFavoriteFragment)this.target, v);
                return;
            case 16:
                MihoyoLoginActivity.onViewClick((MihoyoLoginActivity)this.target, v);
                return;
            case 17:
                MuYuColorFeature.onViewClick((MuYuColorFeature)this.target, v);
                return;
            case 18:
                MuYuStyleFeature.onViewClick((MuYuStyleFeature)this.target, v);
                return;
            case 19:
                NewImageFeature.onViewClick((NewImageFeature)this.target, v);
                return;
            case 20:
                SearchActivity.onViewClick((SearchActivity)this.target, v);
                return;
            case 21:
                SeniverseFeature.onViewClick((SeniverseFeature)this.target, v);
                return;
            case 22:
                DialogHolder dialogHolder = (DialogHolder)this.target;
                Dialog historyDialog = new Dialog(dialogHolder.getContext());
                // The new dialog replaces any earlier one held in historyDialog, and the listeners
                // and content below are attached through that field.
                dialogHolder.historyDialog = historyDialog;
                View dialogView = View.inflate(dialogHolder.getContext(), R.layout.appwidget_target_bottom_sheet_target_add_target_log_history, null);
                dialogView.findViewById(R.id.close_btn).setOnClickListener(new CloseClickListener(dialogHolder));
                ListView historyList = dialogView.findViewById(R.id.history_list);
                // HistoryAdapter is an inner class, so it is created through the holder instance.
                historyList.setAdapter(dialogHolder.new HistoryAdapter());
                dialogHolder.historyDialog.setOnDismissListener(new HistoryDismissListener(dialogHolder));
                dialogHolder.historyDialog.setContentView(dialogView);
                dialogHolder.historyDialog.show();
                // The bottom sheet closes only after the history dialog has been shown.
                dialogHolder.bottomSheet.dismiss();
                return;
            case 23:
                UsageStatsTypeFeature feature23 = (UsageStatsTypeFeature)this.target;
                // With usage-access permission, the app list opens for a result handled by
                // FeatureResultHandler. Without it, the permission is requested instead and the
                // list is not opened.
                if (UsageStatsUtils.hasPermission(feature23.getContext())) {
                    Intent intent = new Intent(feature23.getContext(), AppListActivity.class);
                    feature23.getSuperFragment().startForResult(intent, new FeatureResultHandler(feature23, 1));
                    return;
                } else {
                    feature23.requestPackageUsageStatsPermissions(new UsageAccessCallback());
                }
                return;
            case 24:
                ((WidgetDesignActivity)this.target).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                return;
            default:
                // Also reached by negative kinds and by kinds above 24.
                ZiTie4NumDoubleFeature.onViewClick((ZiTie4NumDoubleFeature)this.target, v);
        }
    }
}
