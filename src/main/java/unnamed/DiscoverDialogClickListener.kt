/*
 * Dispatches dialog clicks by the type code given at construction and also implements two
 * callbacks that need no state. loadViewModel hands its emitter to AppViewModel.load, and
 * registerWidget forwards a class and widget pair to AppWidgetCenter. Only onClick reads type.
 */
package unnamed

import android.view.View

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment
import com.example.raccoon.dialogwidget.app.viewmodel.AppViewModel
import com.raccoon.comm.widget.global.dialog.CommAlertDialog
import com.raccoon.comm.widget.sdk.AppWidgetCenter
import com.raccoon.comm.widget.sdk.SDKWidget
import com.raccoon.widget.check.`in`.activity.CheckInPickActivity
import com.raccoon.widget.check.`in`.fragment.CheckInAddDialog
import com.raccoon.widget.check.`in`.fragment.CheckInDetailFragment
import com.raccoon.widget.interesting.feature.ZiTie1NumFeature
import com.raccoon.widget.interesting.fragment.HotWordManageFragment
import com.raccoon.widget.love.feature.PickUserFeature

import java.io.IOException

class DiscoverDialogClickListener(@JvmField val type: Int)
    : Mapper, EntryWalker.Callback,
    CommAlertDialog.OnClickListener {
        @Throws(IOException::class)
        override fun loadViewModel(emitter: Emitter) {
            // Passes the emitter through unchanged, so AppViewModel.load decides what it emits.
            AppViewModel.load(emitter)
        }

        override fun registerWidget(cls: Any?, widget: Any?) {
            // Unchecked casts: cls must be a Class and widget an SDKWidget, otherwise a
            // ClassCastException is thrown, including on null.
            AppWidgetCenter.registerWidget(cls as Class<*>, widget as SDKWidget)
        }

    override fun onClick(dialog: CommAlertDialog, view: View) {
        // Types 7, 13, 14 and 15 only close the dialog, while 9, 10, 11 and 16 to 18 each go to
        // their own handler. Every other value, including 8 and 12, reaches ZiTie1NumFeature.
        when (type) {
            7 -> dialog.dismiss()
            9 -> CheckInAddDialog.onDialogClick(dialog, view)
            10 -> CheckInDetailFragment.SettingsFragment.onDialogClick(dialog, view)
            11 -> CheckInPickActivity.onDialogClick(dialog, view)
            13 -> dialog.dismiss()
            14 -> dialog.dismiss()
            15 -> dialog.dismiss()
            16 -> DiscoverFragment.onDialogClick(dialog, view)
            17 -> HotWordManageFragment.onDialogClick(dialog, view)
            18 -> PickUserFeature.onDialogClick(dialog, view)
            else -> ZiTie1NumFeature.onDialogClick(dialog, view)
        }
    }
}
