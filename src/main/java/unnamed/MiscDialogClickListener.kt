/*
 * Sends a dialog click to the handler that matches the type code fixed at construction, passing
 * the clicked view on unchanged as which.
 */
package unnamed

import android.view.View

import com.raccoon.comm.widget.global.dialog.CommAlertDialog
import com.raccoon.widget.interesting.feature.KaoGongTip3Feature
import com.raccoon.widget.pr.site.logo.feature.LeftTextContentFeature
import com.raccoon.widget.pr.site.logo.feature.RightTextContentFeature
import com.raccoon.widget.sentence.activity.LyricsActivity
import com.raccoon.widget.weather.activity.WeatherCityActivity

class MiscDialogClickListener(@JvmField val type: Int) : CommAlertDialog.OnClickListener {
    override fun onClick(dialog: CommAlertDialog, which: View) {
        // Types 5 and 16 only dismiss, and 11, 13, 14 and 17 each have a handler. Any other value,
        // such as 0 or 12, goes to WeatherCityActivity.
        when (type) {
            5 -> dialog.dismiss()
            11 -> KaoGongTip3Feature.onDialogClick(dialog, which)
            13 -> LeftTextContentFeature.onDialogClick(dialog, which)
            14 -> LyricsActivity.onDialogClick(dialog, which)
            16 -> dialog.dismiss()
            17 -> RightTextContentFeature.onDialogClick(dialog, which)
            else -> WeatherCityActivity.onDialogClick(dialog, which)
        }
    }
}
