package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.raccoon.widget.usage.stats.feature.AppUsageStatsTextFormatFeature;
import com.xxxlin.core.utils.ToastUtils;

public final class FormatRuleListener implements DialogInterface.OnShowListener {
    public final AppUsageStatsTextFormatFeature feature;

    public FormatRuleListener(AppUsageStatsTextFormatFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = (AlertDialog) dialogInterface;
        EditText editText = dialog.findViewById(android.R.id.edit);
        editText.setText(feature.getFormat());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            String format = editText.getText().toString();
            if (!format.contains("%s")) {
                ToastUtils.show("表达式需包含%s");
                return;
            }
            feature.notifyStyle(AppUsageStatsTextFormatFeature.KEY_FORMAT, format);
            dialog.dismiss();
        });
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> editText.setText(AppUsageStatsTextFormatFeature.DEFAULT_FORMAT));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> editText.getText().insert(Math.max(0, editText.getSelectionStart()), "%s"));
    }
}
