/*
 * Wraps an Activity so it can be handed to a listener. confirmExit shows a dialog whose cancel
 * button has no listener, so it just dismisses, and whose done button gets MultiTargetListener
 * with code 14 and the holder.
 */
package com.raccoon.comm.widget.global.dialog;

import android.app.Activity;
import com.example.raccoon.dialogwidget.R;
import unnamed.MultiTargetListener;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) { this.activity = activity; }

    public static void confirmExit(Activity activity, CharSequence message) {
        new CommAlertDialog(activity, false).setMessage(message).setFirstBtn(R.string.cancel, null)
                .setSecondlyBtn(R.string.done, new MultiTargetListener(14, new ActivityHolder(activity))).show();
    }
}
