/*
 * Dispatches a click to one of seven branches chosen by an int kind, casting the stored target and
 * payload for that branch. Most branches call a static handler. Kind 1 builds a confirm dialog for
 * a picked app, and the default branch saves the design, marks it as a favorite in the activity
 * result and closes the activity. Kinds 0 to 5 have cases, and every other value takes the default
 * branch.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.activity.AppListActivity;
import com.raccoon.comm.widget.global.base.fragment.CommDesignViewModel;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.AbsCommLaunchFeature;
import com.raccoon.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;
import com.raccoon.widget.interesting.feature.KaoGongTip4Feature;
import com.raccoon.widget.random.feature.SetRandomNumFeature;
import com.raccoon.widget.time.feature.LifeDateFeature;

/** Shared click listener; {@code kind} selects which handler runs. */
public final class WidgetFavoriteClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 pick a case; any other value runs the favorite-and-close branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public WidgetFavoriteClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Hands the launch feature its third option click, together with the dialog.
                AbsCommLaunchFeature.onThirdOptionClick((AbsCommLaunchFeature) this.target, (AlertDialog) this.payload, view);
                return;
            case 1:
                AppListActivity.AppListAdapter appListAdapter = (AppListActivity.AppListAdapter) this.target;
                AppListActivity.AppItem appItem = (AppListActivity.AppItem) this.payload;
                // The adapter's activity serves as the dialog context and is also passed on to the
                // confirm listener.
                Context context = appListAdapter.activity;

                // The app label is both the title and the format argument of the bold message. Only
                // the done button gets a listener.
                new CommAlertDialog(context, false).setTitle(appItem.label)
                        .setMessage(String.format(context.getString(R.string.sure_pick_app_format), appItem.label))
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setSecondlyBtn(R.string.done, new ActionClickListener2(0, context, appItem))
                        .show().getMsgTextView().setTypeface(null, Typeface.BOLD);
                return;
            case 2:
                // Lets the dialog process its own button click using that button's config.
                CommAlertDialog.handleBtnClick((CommAlertDialog) this.target, (CommAlertDialog.BtnConfig) this.payload, view);
                return;
            case 3:
                KaoGongTip4Feature.onItemClick((KaoGongTip4Feature) this.target, (AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding) this.payload, view);
                return;
            case 4:
                // Uses the same feature and info pairing as the start-date handler, but for the
                // end date.
                LifeDateFeature.onEndDateClick((LifeDateFeature) this.target, (FontColorInfo) this.payload, view);
                return;
            case 5:
                SetRandomNumFeature.onMaxClick((SetRandomNumFeature) this.target, (FontColorInfo) this.payload, view);
                return;
            default:
                WidgetDesignActivity widgetDesignActivity = (WidgetDesignActivity) this.target;
                CommDesignViewModel.Data data = (CommDesignViewModel.Data) this.payload;
                // Saving comes first, so the result and the stat report both follow the stored
                // design.
                widgetDesignActivity.designFragment.saveOrFavorite();
                Intent intent = new Intent();
                // This "_type" extra is what separates a favorite result from a plain save result,
                // which carries only "_widget_serial_id".
                intent.putExtra("_type", "add_to_fav");
                intent.putExtra("_widget_serial_id", data.widgetSerialId);
                // The result is set before finishAndRemoveTask so that it reaches the caller.
                widgetDesignActivity.setResult(Activity.RESULT_OK, intent);
                widgetDesignActivity.finishAndRemoveTask();
                // The widget type is reported after the activity is finished, using the data
                // object that was captured earlier.
                widgetDesignActivity.statReporter.reportFavoriteWidgetId(data.widgetInfo.widgetType);
                return;
        }
    }
}
