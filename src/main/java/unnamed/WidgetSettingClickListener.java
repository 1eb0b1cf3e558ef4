/*
 * Routes a click to one of eleven branches chosen by an int kind, casting the stored target and
 * payload to the types each branch needs. Almost every branch forwards to a static handler. Kind 5
 * instead opens a color picker for the second template color. Kinds 0 to 9 have cases, and any
 * other value runs TimeListAddFragment's action handler.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.favorite.FavoriteFragmentAdapter;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.AbsCommLaunchFeature;
import com.raccoon.comm.widget.global.feature.CommChooseWorkTimeFeature;
import com.raccoon.comm.widget.global.feature.CommTemplateColor2Feature;
import com.raccoon.comm.widget.sdk.WidgetData;
import com.raccoon.widget.check.in.fragment.CheckInDetailAdapter;
import com.raccoon.widget.interesting.feature.AirConditionTempFeature;
import com.raccoon.widget.interesting.feature.KaoGongTip2Feature;
import com.raccoon.widget.interesting.feature.MuYuColorFeature;
import com.raccoon.widget.system.panel.feat.DynamicIslandEmojiFeature;
import com.raccoon.widget.time.databinding.AppwidgetTimeListActionDialogBinding;
import com.raccoon.widget.time.fragment.TimeListAddFragment;

/** Shared click listener; {@code kind} selects which handler runs. */
public final class WidgetSettingClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 pick a case; all other values run the default action handler.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public WidgetSettingClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Hands the launch feature its fifth option click, together with the dialog.
                AbsCommLaunchFeature.onFifthOptionClick((AbsCommLaunchFeature) this.target, (AlertDialog) this.payload, view);
                return;
            case 1:
                // As with the temperature-down handler, target is the info object and payload is
                // the feature.
                AirConditionTempFeature.onTempUpClick((FontColorInfo) this.target, (AirConditionTempFeature) this.payload, view);
                return;
            case 2:
                CheckInDetailAdapter.onItemClick((CheckInDetailAdapter) this.target, (CheckInDetailItem) this.payload, view);
                return;
            case 3:
                // Lets the dialog process its own button click using that button's config.
                CommAlertDialog.handleBtnClick((CommAlertDialog) this.target, (CommAlertDialog.BtnConfig) this.payload, view);
                return;
            case 4:
                CommChooseWorkTimeFeature.onStartTimeClick((CommChooseWorkTimeFeature) this.target, (FontColorInfo) this.payload, view);
                return;
            case 5:
                CommTemplateColor2Feature commTemplateColor2Feature = (CommTemplateColor2Feature) this.target;
                // The picker starts from "template_color_2", with 16777215 passed as the default,
                // and a QuadrantActionHandler of kind 8 returns the choice to the feature.
                new ColorPickerDialog(commTemplateColor2Feature.getContext(), (Integer) ((FontColorInfo) this.payload).get(16777215, int.class, "template_color_2"), new QuadrantActionHandler(8, commTemplateColor2Feature)).show();
                return;
            case 6:
                // Target is the info object and payload is the feature, the reverse of the order
                // used by most other kinds here.
                DynamicIslandEmojiFeature.onEmojiClick((FontColorInfo) this.target, (DynamicIslandEmojiFeature) this.payload, view);
                return;
            case 7:
                // The same adapter and WidgetData pairing as the favorite item click, but this one
                // serves the more button.
                FavoriteFragmentAdapter.onMoreClick((FavoriteFragmentAdapter) this.target, (WidgetData) this.payload, view);
                return;
            case 8:
                KaoGongTip2Feature.onSettingClick((KaoGongTip2Feature) this.target, (FontColorInfo) this.payload, view);
                return;
            case 9:
                MuYuColorFeature.onColorClick((MuYuColorFeature) this.target, (FontColorInfo) this.payload, view);
                return;
            default:
                // Also reached by any unexpected kind, which then casts target to
                // TimeListAddFragment.
                TimeListAddFragment.onActionClick((TimeListAddFragment) this.target, (AppwidgetTimeListActionDialogBinding) this.payload, view);
                return;
        }
    }
}
