/*
 * Builds and shows an alert with the given title and message plus a close button, and returns the
 * dialog already showing.
 */
package unnamed;

import android.content.Context;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public final class DialogHost {
    public static CommAlertDialog show(Context context, CharSequence title, CharSequence message) {
        return new CommAlertDialog(context, false).setTitle(title).setMessage(message)
                .setSecondlyBtn(R.string.close, new DiscoverDialogClickListener(13)).show();
    }
}
