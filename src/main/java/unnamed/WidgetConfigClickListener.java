/*
 * Routes a click to one of seven branches picked by an int kind, and casts the stored target and
 * payload to the types each branch needs. Kinds 0 to 5 have their own cases, and any other value
 * runs the date handler of TargetDateFeature.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.favorite.FavoriteFragmentAdapter;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.AbsCommLaunchFeature;
import com.raccoon.comm.widget.global.feature.CommFontColorFeature;
import com.raccoon.comm.widget.sdk.WidgetData;
import com.raccoon.widget.clock.feature.ClockTextFormatFeature;
import com.raccoon.widget.interesting.feature.AirConditionTempFeature;
import com.raccoon.widget.time.feature.TargetDateFeature;

/** Shared click listener; {@code kind} selects which handler runs. */
public final class WidgetConfigClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 select a case; every other value reaches the default date handler.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public WidgetConfigClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Hands the launch feature its fourth option click, together with the dialog.
                AbsCommLaunchFeature.onFourthOptionClick((AbsCommLaunchFeature) this.target, (AlertDialog) this.payload, view);
                return;
            case 1:
                // Here target is the info object and payload is the feature, the reverse of the
                // order used in kind 2.
                AirConditionTempFeature.onTempDownClick((FontColorInfo) this.target, (AirConditionTempFeature) this.payload, view);
                return;
            case 2:
                ClockTextFormatFeature.onFormatClick((ClockTextFormatFeature) this.target, (FontColorInfo) this.payload, view);
                return;
            case 3:
                // Lets the dialog handle its own button using the button's config.
                CommAlertDialog.handleBtnClick((CommAlertDialog) this.target, (CommAlertDialog.BtnConfig) this.payload, view);
                return;
            case 4:
                CommFontColorFeature commFontColorFeature = (CommFontColorFeature) this.target;
                // The picker starts from getFontColor with 0 as the fallback argument, and a
                // MultiTypeCallback of kind 6 returns the chosen color to the feature.
                new ColorPickerDialog(commFontColorFeature.getContext(), CommFontColorFeature.getFontColor((FontColorInfo) this.payload, 0), new MultiTypeCallback(6, commFontColorFeature)).show();
                return;
            case 5:
                FavoriteFragmentAdapter.onItemClick((FavoriteFragmentAdapter) this.target, (WidgetData) this.payload, view);
                return;
            default:
                TargetDateFeature.onDateClick((TargetDateFeature) this.target, (FontColorInfo) this.payload, view);
                return;
        }
    }
}
