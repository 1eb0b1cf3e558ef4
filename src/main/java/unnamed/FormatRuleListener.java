package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.raccoon.widget.usage.stats.feature.AppUsageStatsTextFormatFeature;
import com.xxxlin.core.utils.ToastUtils;

public final class FormatRuleListener implements DialogInterface.OnShowListener {
    public final AppUsageStatsTextFormatFeature feature;

    public FormatRuleListener(AppUsageStatsTextFormatFeature feature) { this.feature = feature; }

    @Override
    public void onShow(DialogInterface d) {
        AlertDialog dialog = (AlertDialog) d;
        EditText edit = dialog.findViewById(android.R.id.edit);
        edit.setText(feature.getFormat());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (!edit.getText().toString().contains("%s")) {
                ToastUtils.show("表达式需包含%s");
                return;
            }
            feature.notifyStyle(AppUsageStatsTextFormatFeature.KEY_FORMAT, edit.getText().toString());
            dialog.dismiss();
        });
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> edit.setText(AppUsageStatsTextFormatFeature.DEFAULT_FORMAT));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> edit.getText().insert(Math.max(0, edit.getSelectionStart()), "%s"));
    }
}
