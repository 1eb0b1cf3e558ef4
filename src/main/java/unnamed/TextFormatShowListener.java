/*
 * Wires a format-editing dialog once it is shown: the field starts with the saved format, neutral
 * inserts the token, negative restores the default rule, and positive saves only text that
 * contains the token.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import com.xxxlin.core.utils.ToastUtils;

public class TextFormatShowListener implements DialogInterface.OnShowListener {
    private final BaseFeature feature;
    private final String key, rule, token;

    public TextFormatShowListener(BaseFeature feature) { this(feature, "text_format", "今日喝水次数：%d", "%d"); }

    TextFormatShowListener(BaseFeature feature, String key, String rule, String token) {
        this.feature = feature;
        this.key = key;
        this.rule = rule;
        this.token = token;
    }

    /**
     * Reads the same key and default that the one-argument constructor uses.
     */
    public static String getRule(FontColorInfo style) { return (String) style.get("今日喝水次数：%d", String.class, "text_format"); }

    @Override
    public void onShow(DialogInterface d) {
        var dialog = (AlertDialog) d;
        EditText editText = dialog.findViewById(android.R.id.edit);
        editText.setText((String) feature.getStyle().get(rule, String.class, key));
        // With no cursor the selection start is -1, which is clamped to 0 so the token goes at the
        // front.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> editText.getText().insert(Math.max(0, editText.getSelectionStart()), token));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> editText.setText(rule));
        // Setting this listener after show replaces AlertDialog's automatic dismiss, so the dialog
        // stays open on invalid input.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (!editText.getText().toString().contains(token)) {
                ToastUtils.show("表达式需包含" + token);
                return;
            }
            feature.notifyStyle(key, editText.getText().toString());
            dialog.dismiss();
        });
    }
}
