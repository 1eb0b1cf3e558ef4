package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.xxxlin.core.utils.ToastUtils;

public class TextFormatShowListener implements DialogInterface.OnShowListener {
    public static final String KEY = "text_format";
    public static final String DEFAULT_RULE = "今日喝水次数：%d";
    public final BaseFeature feature;

    public TextFormatShowListener(BaseFeature feature) {
        this.feature = feature;
    }

    public static String getRule(FontColorInfo style) {
        return (String) style.get(DEFAULT_RULE, String.class, KEY);
    }

    @Override
    public void onShow(DialogInterface d) {
        AlertDialog dialog = (AlertDialog) d;
        EditText editText = dialog.findViewById(android.R.id.edit);
        editText.setText(getRule(feature.getStyle()));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v ->
                editText.getText().insert(Math.max(0, editText.getSelectionStart()), "%d"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            String rule = editText.getText().toString();
            if (TextUtils.isEmpty(rule) || !rule.contains("%d")) {
                ToastUtils.show("表达式需包含%d");
                return;
            }
            feature.notifyStyle(KEY, rule);
            dialog.dismiss();
        });
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> editText.setText(DEFAULT_RULE));
    }
}
