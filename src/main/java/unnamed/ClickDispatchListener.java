/*
 * Routes dialog button clicks, plus one background copy job, through a single class that picks its
 * behaviour from the integer action given at construction. What target and payload hold depends
 * entirely on action. Each branch casts them to the types it expects, so a mismatched pair fails
 * with a ClassCastException at click time rather than when the listener is built. Some branches
 * forward to static handlers on screens and features, while others act inline on a feature and the
 * dialogs. subscribe ignores action and treats target and payload as a copy destination and a
 * media list.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.CommHeadPictureFeature;
import com.raccoon.comm.widget.global.feature.CommTemplateFloat1Feature;
import com.raccoon.comm.widget.global.feature.CommTemplateString2Feature;
import com.raccoon.comm.widget.global.feature.CommTemplateTextAndDate2Feature;
import com.raccoon.widget.check.in.activity.CheckInManagerActivity;
import com.raccoon.widget.check.in.data.db.entities.CheckInItem;
import com.raccoon.widget.sentence.activity.LyricsActivity;
import com.raccoon.widget.time.fragment.TimeListEditFragment;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ClickDispatchListener implements CommAlertDialog.OnClickListener, Mapper {
    /**
     * Selects the branch in onClick. Values 0 to 6 and 8 have their own cases, and any other
     * value, including 7, takes the default branch.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    public ClickDispatchListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        switch (action) {
            case 0: BaseProfileFragment.onConfirmDialogClick((BaseProfileFragment) target,(CommAlertDialog) payload, dialog, view); break;
            case 1: CheckInManagerActivity.onItemDialogClick((CheckInManagerActivity) target,(CheckInItem) payload, dialog, view); break;
            case 2: {
                CommHeadPictureFeature feature = (CommHeadPictureFeature) target;
                File file = (File) payload;
                try {
                    // The exists check skips the delete for a missing file. Any exception is
                    // printed and not rethrown, so the style refresh and dismissal below still
                    // run.
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                feature.notifyStyle();
                dialog.dismiss();
                break;
            }
            case 3: {
                CommTemplateFloat1Feature feature = (CommTemplateFloat1Feature) target;
                CommAlertDialog inputDialog = (CommAlertDialog) payload;
                // The text comes from the clicked dialog, while the dialog dismissed is the one
                // passed as payload. An empty entry leaves it open and sends nothing to the
                // feature.
                String text = dialog.getEditText().getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    inputDialog.dismiss();
                    // Cases 4 and 5 repeat this branch and differ only in the feature type and the
                    // key passed with the text.
                    feature.notifyStyle("float_1", text);
                }
                break;
            }
            case 4: {
                CommTemplateString2Feature feature = (CommTemplateString2Feature) target;
                CommAlertDialog inputDialog = (CommAlertDialog) payload;
                String text = dialog.getEditText().getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    inputDialog.dismiss();
                    feature.notifyStyle("string_2", text);
                }
                break;
            }
            case 5: {
                CommTemplateTextAndDate2Feature feature = (CommTemplateTextAndDate2Feature) target;
                CommAlertDialog inputDialog = (CommAlertDialog) payload;
                String text = dialog.getEditText().getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    inputDialog.dismiss();
                    feature.notifyStyle("template_t_a_d_text_2", text);
                }
                break;
            }
            case 6: LyricsActivity.onListDialogClick((LyricsActivity) target,(List) payload, dialog, view); break;
            // The argument order is the reverse of case 6: target holds the list and payload holds
            // the fragment.
            case 8: TimeListEditFragment.onListDialogClick((List) target, (TimeListEditFragment) payload, dialog, view); break;
            default: {
                // The default branch expects a Context and a dialog. The dialog is dismissed only
                // after the settings launch returns, so an exception there leaves it open.
                Context context = (Context) target;
                CommAlertDialog otherDialog = (CommAlertDialog) payload;
                PermissionSettingsLauncher.open(context);
                otherDialog.dismiss();
                break;
            }
        }
    }

    /**
     * Copies each selected media item's real path to the destination one at a time, then emits the
     * whole list once and completes. An IOException from any copy stops the loop and skips both
     * emissions. An empty list is emitted unchanged with no copy made.
     */
    @Override
    public void subscribe(Emitter e) throws IOException {
        CopyTarget copyTarget = (CopyTarget) target;
        ArrayList<LocalMedia> data = (ArrayList<LocalMedia>) payload;
        for (LocalMedia localMedia : data) {
            FileUtils.copyFile(localMedia.getRealPath(), copyTarget.destination.getAbsolutePath());
        }
        e.onNext(data);
        e.onComplete();
    }
}
