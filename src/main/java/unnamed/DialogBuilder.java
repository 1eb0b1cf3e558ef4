package unnamed;

import android.content.*;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;

public final class DialogBuilder {
    public final Context context;
    public final AlertController.AlertParams params = new AlertController.AlertParams();
    private DialogInterface.OnShowListener showListener;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setOnShowListener(DialogInterface.OnShowListener listener) {
        showListener = listener;
        return this;
    }

    public DialogBuilder setFormatRuleListener(FormatRuleListener listener) {
        return setOnShowListener(listener);
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public AlertDialog show() {
        EditText editText = new EditText(context);
        editText.setId(android.R.id.edit);
        FrameLayout frame = new FrameLayout(context);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        frame.setPadding(pad, 0, pad, 0);
        frame.addView(editText);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(params.title).setMessage(params.message).setView(frame);
        if (positiveText != null) builder.setPositiveButton(positiveText, positiveListener);
        if (negativeText != null) builder.setNegativeButton(negativeText, negativeListener);
        if (params.neutralButtonText != null) builder.setNeutralButton(params.neutralButtonText, null);
        AlertDialog dialog = builder.create();
        if (showListener != null) dialog.setOnShowListener(showListener);
        dialog.show();
        return dialog;
    }
}
