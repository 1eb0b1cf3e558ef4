/*
 * Routes a dialog click by the type code given at construction.
 */
package unnamed

import android.view.View

import com.raccoon.comm.widget.global.dialog.CommAlertDialog
import com.raccoon.comm.widget.global.feature.AbsCommLaunchFeature
import com.raccoon.widget.sentence.activity.LyricsActivity
import com.raccoon.widget.time.fragment.TimeListAddFragment

class FeatureDialogClickListener(@JvmField val type: Int) : CommAlertDialog.OnClickListener {
    override fun onClick(dialog: CommAlertDialog, view: View) {
        // Type 4 only dismisses, 0 and 6 have their own handlers, and any other value, such as 1
        // or 5, goes to TimeListAddFragment.
        when (type) {
            0 -> AbsCommLaunchFeature.onDialogClick(dialog, view)
            4 -> dialog.dismiss()
            6 -> LyricsActivity.onDialogClick(dialog, view)
            else -> TimeListAddFragment.onDialogClick(dialog, view)
        }
    }
}
