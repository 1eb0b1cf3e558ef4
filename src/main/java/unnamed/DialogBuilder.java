/*
 * Gathers alert-dialog settings and builds an AppCompat AlertDialog whose view is an EditText with
 * id android.R.id.edit. Title, message and neutral button text are read from params when show()
 * runs, while positive and negative buttons go straight to the wrapped builder.
 */
package unnamed;

import android.content.*;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;

public final class DialogBuilder {
    public final AlertController.AlertParams params = new AlertController.AlertParams();
    private final AlertDialog.Builder builder;
    private DialogInterface.OnShowListener showListener;

    public DialogBuilder(Context context) { builder = new AlertDialog.Builder(context); }

    public void setOnShowListener(DialogInterface.OnShowListener listener) { showListener = listener; }

    /**
     * Shares the single showListener slot with setOnShowListener, so whichever of the two is
     * called last wins.
     */
    public void setFormatRuleListener(FormatRuleListener listener) { showListener = listener; }

    public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) { builder.setPositiveButton(text, listener); }

    public void setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) { builder.setNegativeButton(text, listener); }

    public AlertDialog show() {
        var editText = new EditText(builder.getContext());
        editText.setId(android.R.id.edit);
        var dialog = builder.setTitle(params.title).setMessage(params.message).setView(editText)
                .setNeutralButton(params.neutralButtonText, null).create();
        // Set before dialog.show() so the listener sees the first showing.
        dialog.setOnShowListener(showListener);
        dialog.show();
        return dialog;
    }
}
