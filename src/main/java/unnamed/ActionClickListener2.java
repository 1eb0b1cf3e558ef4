/*
 * Routes callbacks from dialog buttons, word-pool selections and grouped-list child selections to
 * the screen or feature that owns them. The integer kind picks the dialog behaviour, and owner and
 * extra are untyped references whose real types depend on that kind, so each branch casts them
 * before use. The word and child-selection callbacks ignore kind and always cast owner and extra
 * to one fixed pair of types.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;
import com.raccoon.comm.widget.global.activity.AppListActivity;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.extend.ExpandableList;
import com.raccoon.comm.widget.global.feature.CommTemplateInt0Feature;
import com.raccoon.comm.widget.sdk.WidgetData;
import com.raccoon.widget.check.in.activity.CheckInPickActivity;
import com.raccoon.widget.check.in.data.db.entities.CheckInItem;
import com.raccoon.widget.check.in.fragment.CheckInAddDialog;
import com.raccoon.widget.check.in.fragment.CheckInDetailFragment;
import com.raccoon.widget.interesting.feature.ZiTie1NumFeature;

import java.util.ArrayList;

/**
 * A single class serves several listener interfaces, so a wrong kind or mismatched owner or extra
 * fails with a ClassCastException only when the callback fires.
 */
public final class ActionClickListener2 implements 
    CommAlertDialog.OnClickListener, GroupListAdapter.ClickListener, WordPoolLayout.OnWordSelectListener {

    /**
     * Read only by onClick; kinds 0, 1, 2, 3, 4, 6 and 8 have their own branches and every other
     * value falls to the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;

    public ActionClickListener2(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        switch (kind) {
            case 0: {
                Activity activity = (AppListActivity) owner;
                AppListActivity.AppItem item = (AppListActivity.AppItem) extra;
                // The dialog is closed before the activity finishes, so it is not left attached to
                // a finishing window.
                dialog.dismiss();
                // The caller reads the chosen package from the "pkg" extra.
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("pkg", item.packageName.toString()));
                // Ends the activity and also removes its task from the recents list.
                activity.finishAndRemoveTask();
                break;
            }

            case 1:
                BaseProfileFragment.onEnsureClicked((BaseProfileFragment) owner, (CommAlertDialog) extra, dialog, view);
                break;

            case 2:
                CheckInAddDialog.onConfirmClick((CommAlertDialog) owner, (CheckInAddDialog) extra, dialog, view);
                break;

            case 3:
                CheckInDetailFragment.SettingsFragment.onConfirmClick((CommAlertDialog) owner, (CheckInDetailFragment.SettingsFragment) extra, dialog, view);
                break;

            case 4:
                CheckInPickActivity.onConfirmClick((CheckInPickActivity) owner, (CheckInItem) extra, dialog, view);
                break;

            // Reads an integer typed into the dialog and saves it as the feature's int_0 style
            // value.
            case 6: {
                CommTemplateInt0Feature feature = (CommTemplateInt0Feature) owner;
                CommAlertDialog inputDialog = (CommAlertDialog) extra;
                // Read before the range check because both the low and the high hint show the full
                // allowed range.
                int max = feature.max;
                String text = dialog.getEditText().getText().toString();
                // Empty input does nothing, and the dialog stays open.
                if (!TextUtils.isEmpty(text)) {
                    try {
                        int number = Integer.parseInt(text);
                        // The bounds are inclusive: with min 1 and max 10, an input of 0 or 11
                        // shows the hint and returns early, keeping the dialog open, while 1 and
                        // 10 pass.
                        if (feature.rangeLimited) {
                            int min = feature.min;
                            if (number < min) {
                                feature.showRangeHint(min, max);
                                return;
                            }
                            if (number > max) {
                                feature.showRangeHint(min, max);
                                return;
                            }
                        }
                        // The dialog taken from extra is the one closed here, not the dialog
                        // passed to onClick.
                        inputDialog.dismiss();
                        // The raw text is stored rather than the parsed number, so "007" passes as
                        // 7 in the checks but is saved as "007".
                        feature.notifyStyle("int_0", text);
                    } catch (NumberFormatException e) {
                        Toast.makeText(feature.getContext(), R.string.please_enter_valid_number, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }

            case 8:
                MainFavoriteFragment.onTrialWidgetClick((MainFavoriteFragment) owner, (WidgetData) extra, dialog, view);
                break;

            // Every kind not matched above lands here, so an unexpected kind is treated as this
            // dialog.
            default:
                ZiTie1NumFeature.onConfirmClick((CommAlertDialog) owner, (ZiTie1NumFeature) extra, dialog, view);
        }

    }

    /**
     * Ignores kind: owner must be the popup and extra the fragment.
     */
    @Override
    public void onSelect(String word) {
        DiscoverFragment.onWordSelected((PopupWindow) owner, (DiscoverFragment) extra, word);
    }

    /**
     * Maps a group and child position to the child's value and passes that value to the holder's
     * listener.
     */
    @Override
    public void onChildItemSelected(int groupPosition, int childPosition) {
        WordPoolHolder holder = (WordPoolHolder) owner;
        ArrayList groups = (ArrayList) extra;
        // With no listener set, the positions are never looked up, so out-of-range indexes fail
        // only when a listener exists.
        if (holder.listener != null) {
            ExpandableList.Child child = ((ExpandableList.Group) groups.get(groupPosition)).children
                    .get(childPosition);
            holder.listener.onItemSelected(child.value);
        }
    }
}
