/*
 * Sends a click to one of ten branches picked by an int kind, casting target and payload as that
 * branch requires. Two branches build UI inline: a color picker for the background, and a
 * text-edit dialog for template text. Another branch opens a URI and closes the hosting activity.
 * Kinds 0 to 8 have cases, and any other value runs the number handler of ZiTie4NumFeature.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverMoreWidgetAdapter;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.AbsCommLaunchFeature;
import com.raccoon.comm.widget.global.feature.CommBgColorFeature;
import com.raccoon.comm.widget.global.feature.CommTemplateTextAndDate2Feature;
import com.raccoon.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;
import com.raccoon.widget.interesting.feature.KaoGongTip10Feature;
import com.raccoon.widget.interesting.feature.KaoGongTip2Feature;
import com.raccoon.widget.interesting.feature.KaoGongTip3Feature;
import com.raccoon.widget.interesting.feature.ZiTie4NumFeature;

/** Shared click listener; {@code kind} selects which handler runs. */
public final class WidgetOptionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 pick a case; every other value goes to the default number handler.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public WidgetOptionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Hands the launch feature its first option click, together with the dialog.
                AbsCommLaunchFeature.onFirstOptionClick((AbsCommLaunchFeature) this.target, (AlertDialog) this.payload, view);
                return;
            case 1:
                CommBgColorFeature commBgColorFeature = (CommBgColorFeature) this.target;
                // The picker starts from getBgColor with 16777215 as the fallback argument, and a
                // UniversalDispatchCallback of kind 6 returns the chosen color to the feature.
                new ColorPickerDialog(commBgColorFeature.getContext(), CommBgColorFeature.getBgColor((FontColorInfo) this.payload, 16777215), new UniversalDispatchCallback(6, commBgColorFeature)).show();
                return;
            case 2:
                CommTemplateTextAndDate2Feature commTemplateTextAndDate2Feature = (CommTemplateTextAndDate2Feature) this.target;
                FontColorInfo provider = (FontColorInfo) this.payload;
                CommAlertDialog commAlertDialog = new CommAlertDialog(commTemplateTextAndDate2Feature.getContext(), true);
                commAlertDialog.setCancelable(true);
                commAlertDialog.setCanceledOnTouchOutside(true);
                commAlertDialog.setTitle(R.string.edit_text);
                commAlertDialog.showEditText(true);
                commAlertDialog.getEditText().setHint(commTemplateTextAndDate2Feature.hint);
                // The field is pre-filled from "template_t_a_d_text_2", with the feature's
                // defaultText passed as the default, and the feature's hint is shown when the
                // field is empty.
                commAlertDialog.getEditText().setText((String) provider.get(commTemplateTextAndDate2Feature.defaultText, String.class, "template_t_a_d_text_2"));
                // Cancel uses a DialogClickDispatcher of kind 8. Done receives both the feature
                // and this dialog, so its handler can reach the edited text.
                commAlertDialog.setFirstBtn(R.string.cancel, new DialogClickDispatcher(8));
                commAlertDialog.setSecondlyBtn(R.string.done, new ClickDispatchListener(5, commTemplateTextAndDate2Feature, commAlertDialog));
                commAlertDialog.show();
                // The soft keyboard is requested only after show(), once the edit field is on
                // screen.
                ThemeUtils.showSoftInput(commAlertDialog.getEditText());
                return;
            case 3:
                DiscoverMoreWidgetAdapter.onPreviewClick((DiscoverMoreWidgetAdapter) this.target, (DiscoverMoreWidgetAdapter.WidgetPreviewBean) this.payload, view);
                return;
            case 4:
                // The view holder is passed on so the adapter can tell which row was clicked.
                GroupListAdapter.onItemClick((GroupListAdapter) this.target, (RecyclerView.ViewHolder) this.payload, view);
                return;
            case 5:
                // Here target is the CheckBox and payload is the feature; kind 6 follows the same
                // order.
                KaoGongTip10Feature.onCheckBoxClick((CheckBox) this.target, (KaoGongTip10Feature) this.payload, view);
                return;
            case 6:
                KaoGongTip2Feature.onCheckBoxClick((CheckBox) this.target, (KaoGongTip2Feature) this.payload, view);
                return;
            case 7:
                KaoGongTip3Feature.onItemClick((KaoGongTip3Feature) this.target, (AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding) this.payload, view);
                return;
            case 8:
                Fragment hostFragment = (HostFragment) this.target;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The payload must be a String URI, which is opened with ACTION_VIEW.
                intent.setData(Uri.parse((String) this.payload));
                hostFragment.startActivity(intent);
                // getActivity() can return null when the fragment is not attached. In that case
                // only the view intent is started and nothing is finished.
                if (hostFragment.getActivity() != null) {
                    hostFragment.getActivity().finish();
                    return;
                }
                return;
            default:
                ZiTie4NumFeature.onNumClick((ZiTie4NumFeature) this.target, (TextView) this.payload, view);
                return;
        }
    }
}
