/*
 * Routes a view click to one of twenty fixed behaviours, picked by an integer action code, with
 * the object it acts on held as an untyped target. Most branches cast the target and call a static
 * handler. Others act inline: resetting a colour, asking for image permission, stepping a seek
 * bar, writing a style value, or closing a dialog and its activity. Action and target are fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.raccoon.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.raccoon.comm.widget.global.feature.AbsCommPictureFeature;
import com.raccoon.comm.widget.global.feature.CommBgColorFeature;
import com.raccoon.comm.widget.global.feature.CommTemplateColor0Feature;
import com.raccoon.comm.widget.global.feature.CommTemplateHeadPicture1Feature;
import com.raccoon.comm.widget.global.view.ControlSeekbar;
import com.raccoon.comm.widget.global.view.ProgressTask;
import com.raccoon.widget.chronometer.feature.IconColorFeature;
import com.raccoon.widget.express.feature.ExpressNumFeature;
import com.raccoon.widget.interesting.feature.ZiTieGridStyleFeature;
import com.raccoon.widget.interesting.fragment.HotWordDetailFragment;
import com.raccoon.widget.mihoyo.activity.MihoyoLoginActivity;
import com.raccoon.widget.mihoyo.activity.RpgChooseGameRoleActivity;
import com.raccoon.widget.mihoyo.feature.MihoyoLoginFeature;
import com.raccoon.widget.music.feature.MusicAppFeature;
import com.raccoon.widget.sentence.feature.HitokotoTypeFeature;
import com.raccoon.widget.time.feature.ProgressBarColorFeature;
import com.xxxlin.core.BaseApplication;

public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Selects the branch: 0 to 18 have their own cases, and every other value, negatives included,
     * is handled as a ZiTieGridStyleFeature click.
     */
    public final int action;
    /**
     * Must match the type the selected branch casts to, or the click throws ClassCastException.
     */
    public final Object target;

    public DispatchClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AbsCommPictureFeature.onPictureClick((AbsCommPictureFeature) this.target, view);
                return;
            case 1:
                BaseMainActivity.onActionClick((BaseMainActivity) this.target);
                return;
            case 2:
                ((CommBgColorFeature) this.target).setBgColor(0xFFFFFF);
                return;
            case 3:
                ((CommTemplateColor0Feature) this.target).setColor(0xFFFFFF);
                return;
            case 4:
                CommTemplateHeadPicture1Feature feature = (CommTemplateHeadPicture1Feature) this.target;
                // The outcome of the permission request arrives in PermissionCallback, created
                // with code 0 and this feature.
                feature.requestReadMediaImagesPermissions(new PermissionCallback(0, feature));
                return;
            case 5:
                ControlSeekbar seekbar = (ControlSeekbar) this.target;
                // Without a progress listener the plus click does nothing.
                if (seekbar.listener != null) {
                    // Steps up by one and stops at maxValue: with max 10, progress 9 becomes 10,
                    // and a further click computes 11, which is over the limit and is ignored.
                    int progress = seekbar.binding.indicatorSeekBar.getProgress() + 1;
                    if (progress <= seekbar.maxValue) {
                        seekbar.binding.indicatorSeekBar.setProgress(progress);
                        // Any task still waiting from an earlier click is cancelled, so a burst of
                        // clicks leaves only one task, holding the last progress value.
                        if (seekbar.pendingTask != null) {
                            BaseApplication.removeCallbacks(seekbar.pendingTask);
                        }
                        seekbar.pendingTask = new ProgressTask(seekbar, progress);
                        // The new progress is handed on only after 334 ms without another accepted
                        // click.
                        BaseApplication.postDelayed(seekbar.pendingTask, 334L);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ((CustomSchemeActivity) this.target).finishAndRemoveTask();
                return;
            case 7:
                DarkSettingActivity.onThemeClick((DarkSettingActivity) this.target, view);
                return;
            case 8:
                ExpressNumFeature.onNumClick((ExpressNumFeature) this.target, view);
                return;
            case 9:
                HitokotoTypeFeature.onTypeSelected((HitokotoTypeFeature) this.target);
                return;
            case 10:
                HotWordDetailFragment.onDetailClick((HotWordDetailFragment) this.target, view);
                return;
            case 11:
                IconColorFeature.onColorClick((IconColorFeature) this.target, view);
                return;
            case 12:
                MihoyoLoginActivity.onLoginClick((MihoyoLoginActivity) this.target, view);
                return;
            case 13:
                MihoyoLoginFeature.onLoginFeatureClick((MihoyoLoginFeature) this.target, view);
                return;
            case 14:
                ((MusicAppFeature) this.target).notifyStyle("launch_app_package_name", "");
                return;
            case 15:
                ProgressBarColorFeature colorFeature = (ProgressBarColorFeature) this.target;
                // Single selection: every option is cleared, then only the clicked view is marked
                // selected.
                colorFeature.clearAllSelect();
                view.setSelected(true);
                // The view's tag supplies the stored colour, so each option view needs a non-null
                // tag or this line throws.
                colorFeature.notifyStyle("progress_bar_color", view.getTag().toString());
                return;
            case 16:
                PurchaseActivity.onPurchaseClick((PurchaseActivity) this.target);
                return;
            case 17:
                RpgChooseGameRoleActivity.onRoleChooseClick((RpgChooseGameRoleActivity) this.target, view);
                return;
            case 18:
                DialogHolder holder = (DialogHolder) this.target;
                // The dialog is dismissed first, then its host activity is finished and its task
                // removed.
                holder.dialog.dismiss();
                holder.getActivity().finishAndRemoveTask();
                return;
            default:
                ZiTieGridStyleFeature.onGridStyleClick((ZiTieGridStyleFeature) this.target, view);
                return;
        }
    }
}
