package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.xxxlin.core.utils.ToastUtils;

public class TextFormatShowListener implements DialogInterface.OnShowListener {
    private static final String DEFAULT_RULE = "今日喝水次数：%d";
    private final BaseFeature feature;

    public TextFormatShowListener(BaseFeature feature) {
        this.feature = feature;
    }

    public static String getRule(FontColorInfo style) {
        return (String) style.get(DEFAULT_RULE, String.class, "text_format");
    }

    @Override
    public void onShow(DialogInterface d) {
        AlertDialog dialog = (AlertDialog) d;
        EditText editText = dialog.findViewById(android.R.id.edit);
        editText.setText(getRule(feature.getStyle()));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> editText.getText().insert(Math.max(0, editText.getSelectionStart()), "%d"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> editText.setText(DEFAULT_RULE));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            String rule = editText.getText().toString();
            if (!rule.contains("%d")) {
                ToastUtils.show("表达式需包含%d");
                return;
            }
            feature.notifyStyle("text_format", rule);
            dialog.dismiss();
        });
    }
}
