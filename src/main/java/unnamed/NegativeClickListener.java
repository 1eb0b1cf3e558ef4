/*
 * Dialog button listener that only dismisses the dialog, whichever button fired.
 */
package unnamed;

import android.content.DialogInterface;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
}
