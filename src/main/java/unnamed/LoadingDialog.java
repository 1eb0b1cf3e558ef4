/*
 * Non-cancelable progress dialog that shows the given message, or the loading_wait string when the
 * message is null.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import com.example.raccoon.dialogwidget.R;

public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context, CharSequence message) {
        super(context);
        setMessage(message != null ? message : context.getString(R.string.loading_wait));
        setCancelable(false);
    }
}
