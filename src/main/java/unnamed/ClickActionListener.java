/*
 * Serves as one click listener for many screens and features. The action code set in the
 * constructor picks a branch, and target is cast to the type that branch needs. Branches either
 * forward to a static onViewClick-style helper on the owning class, open a dialog or picker, edit
 * a feature's style and call notifyStyle, or start another activity. Dialog and picker branches
 * pass further dispatcher objects built with their own action codes, so the button handling itself
 * lives in those classes.
 */
package unnamed;

import android.content.Intent;
import android.text.InputType;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.raccoon.comm.widget.global.activity.MusicAppActivity;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.AbsCommPictureFeature;
import com.raccoon.comm.widget.global.feature.CommBluetoothPermissionFeature;
import com.raccoon.comm.widget.global.feature.CommLaunchAppFeature;
import com.raccoon.comm.widget.global.feature.CommTemplateColor0Feature;
import com.raccoon.comm.widget.global.feature.CommTemplateColor1Feature;
import com.raccoon.comm.widget.global.feature.CommTemplateColor3Feature;
import com.raccoon.comm.widget.global.feature.CommTemplateFloat1Feature;
import com.raccoon.comm.widget.global.feature.CommTemplateString2Feature;
import com.raccoon.comm.widget.global.view.ControlSeekbar;
import com.raccoon.comm.widget.global.view.ProgressTask;
import com.raccoon.widget.chronometer.feature.IconColorFeature;
import com.raccoon.widget.interesting.fragment.HotWordDetailFragment;
import com.raccoon.widget.music.feature.MusicAppFeature;
import com.raccoon.widget.picture.feature.MIUINewImageFeature;
import com.raccoon.widget.sentence.activity.LyricsActivity;
import com.raccoon.widget.sentence.feature.LyricsManagerFeature;
import com.xxxlin.core.BaseApplication;

public final class ClickActionListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ClickActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AbsCommPictureFeature.onViewClick((AbsCommPictureFeature) target, view);
                return;
            case 1:
                ((BaseMainActivity) target).finish();
                return;
            case 2:
                CommBluetoothPermissionFeature commBluetoothPermissionFeature = (CommBluetoothPermissionFeature) target;
                // Requests the Bluetooth connect permission, with PermissionCallback action 2
                // bound to the same feature to receive the outcome.
                commBluetoothPermissionFeature.requestBluetoothConnectPermissions(new PermissionCallback(2, commBluetoothPermissionFeature));
                return;
            case 3:
                ((AppDialog) target).dismiss();
                return;
            case 4:
                ((CommLaunchAppFeature) target).notifyStyle("launch_app_package_name", "");
                return;
            case 5:
                CommTemplateColor0Feature commTemplateColor0Feature = (CommTemplateColor0Feature) target;
                // Opens a Picker whose PickerListener, action 3, reports the chosen value back to
                // this feature.
                new Picker(commTemplateColor0Feature.getContext(), new PickerListener(3, commTemplateColor0Feature)).show();
                return;
            case 6:
                ((CommTemplateColor1Feature) target).setColor(16777215);
                return;
            case 7:
                CommTemplateColor3Feature commTemplateColor3Feature = (CommTemplateColor3Feature) target;
                // Both the color key and its alpha key are removed before notifyStyle, so a later
                // read finds neither value and uses whatever the style reader returns for absent
                // keys.
                commTemplateColor3Feature.getStyle().remove("template_color_3");
                commTemplateColor3Feature.getStyle().remove("template_color_alpha_3");
                commTemplateColor3Feature.notifyStyle();
                return;
            case 8:
                CommTemplateFloat1Feature commTemplateFloat1Feature = (CommTemplateFloat1Feature) target;
                CommAlertDialog commAlertDialog = new CommAlertDialog(commTemplateFloat1Feature.getContext(), true);
                commAlertDialog.setCancelable(true);
                commAlertDialog.setCanceledOnTouchOutside(true);
                commAlertDialog.setTitle(R.string.edit_text);
                commAlertDialog.showEditText(true);
                commAlertDialog.getEditText().setHint(null);
                // Prefills the field with the stored float_1 value, or with defaultValue when it
                // is absent; a stored 1.5 appears as "1.5".
                commAlertDialog.getEditText().setText(((Float) commTemplateFloat1Feature.getStyle().get(commTemplateFloat1Feature.defaultValue, Float.class, "float_1")).toString());
                commAlertDialog.setFirstBtn(R.string.cancel, new DialogClickDispatcher(6));
                // Done hands both the feature and the dialog to ClickDispatchListener action 3,
                // which can read the edited text; cancel goes to DialogClickDispatcher action 6.
                commAlertDialog.setSecondlyBtn(R.string.done, new ClickDispatchListener(3, commTemplateFloat1Feature, commAlertDialog));
                commAlertDialog.show();
                // Applied after show().
                commAlertDialog.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Raises the keyboard on the edit field so the user can type at once.
                ThemeUtils.showKeyboard(commAlertDialog.getEditText());
                return;
            case 9:
                CommTemplateString2Feature commTemplateString2Feature = (CommTemplateString2Feature) target;
                CommAlertDialog commAlertDialog2 = new CommAlertDialog(commTemplateString2Feature.getContext(), true);
                commAlertDialog2.setCancelable(true);
                commAlertDialog2.setCanceledOnTouchOutside(true);
                commAlertDialog2.setTitle(R.string.edit_text);
                commAlertDialog2.showEditText(true);
                commAlertDialog2.getEditText().setHint(null);
                // Prefills from the feature's text field rather than reading the style map.
                commAlertDialog2.getEditText().setText(commTemplateString2Feature.text);
                commAlertDialog2.setFirstBtn(R.string.cancel, new DialogClickDispatcher(7));
                // Done goes to ClickDispatchListener action 4 with the feature and dialog; cancel
                // goes to DialogClickDispatcher action 7.
                commAlertDialog2.setSecondlyBtn(R.string.done, new ClickDispatchListener(4, commTemplateString2Feature, commAlertDialog2));
                commAlertDialog2.show();
                ThemeUtils.showKeyboard(commAlertDialog2.getEditText());
                return;
            case 10:
                ControlSeekbar controlSeekbar = (ControlSeekbar) target;
                // Clicks do nothing unless a progress listener is set.
                if (controlSeekbar.listener != null) {
                    // Each click steps the seek bar down by one. Progress 5 becomes 4, and if
                    // minProgress is 5, the click changes nothing and posts no task.
                    int progress = controlSeekbar.binding.indicatorSeekBar.getProgress() - 1;
                    if (progress >= controlSeekbar.minProgress) {
                        controlSeekbar.binding.indicatorSeekBar.setProgress(progress);
                        // Any ProgressTask left pending from an earlier click is removed before a
                        // new one is posted with a 334 delay, so during a burst of clicks only the
                        // last task stays scheduled.
                        ScheduledTask<Integer> pendingTask = controlSeekbar.pendingTask;
                        if (pendingTask != null) {
                            BaseApplication.removeCallbacks(pendingTask);
                        }
                        ProgressTask task = new ProgressTask(controlSeekbar, progress);
                        controlSeekbar.pendingTask = task;
                        BaseApplication.postDelayed(task, 334L);
                        return;
                    }
                    return;
                }
                return;
            case 11:
                DarkSettingActivity.onViewClick((DarkSettingActivity) target, view);
                return;
            case 12:
                HotWordDetailFragment.onViewClick((HotWordDetailFragment) target, view);
                return;
            case 13:
                IconColorFeature.onViewClick((IconColorFeature) target, view);
                return;
            case 14:
                LyricsManagerFeature lyricsManagerFeature = (LyricsManagerFeature) target;
                // Starts LyricsActivity from the host fragment without waiting for a result.
                lyricsManagerFeature.getSuperFragment().startActivity(new Intent(lyricsManagerFeature.getContext(), LyricsActivity.class));
                return;
            case 15:
                MIUINewImageFeature.onViewClick((MIUINewImageFeature) target, view);
                return;
            case 16:
                final MusicAppFeature musicAppFeature = (MusicAppFeature) target;
                Intent intent = new Intent(musicAppFeature.getContext(), MusicAppActivity.class);
                // Unlike the lyrics branch, this one uses startForResult, and
                // FeatureResultDispatcher action 1 receives what MusicAppActivity returns.
                musicAppFeature.getSuperFragment().startForResult(intent, new FeatureResultDispatcher(musicAppFeature, 1));
                return;
            case 17:
                PurchaseActivity.onPurchaseClick((PurchaseActivity) target);
                return;
            default:
                // Builds a confirm dialog that cannot be dismissed with back or an outside tap, so
                // one of the two buttons must be chosen. The positive button passes the holder to
                // HolderDialogListener action 1, and the negative button goes to
                // NegativeClickListener.
                DialogHolder dialogHolder = (DialogHolder) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(dialogHolder.getContext());
                builder.setTitle("\u63d0\u793a");
                builder.setMessage("\u786e\u5b9a\u5220\u9664\uff1f");
                builder.setCancelable(false);
                builder.setPositiveButton("\u5220\u9664", new HolderDialogListener(dialogHolder, 1));
                builder.setNegativeButton("\u53d6\u6d88", new NegativeClickListener());
                builder.show();
                return;
        }
    }
}
