/*
 * Routes dialog button clicks to a handler chosen by the type code fixed at construction, and also
 * serves as a mapping function over login results and as a user-update observer. apply accepts a
 * LoginResult only with HTTP 200 and a non-null body, then returns that body only when its code is
 * 0. Only onClick reads type; apply and onUserUpdated act the same for every instance.
 */
package unnamed

import android.view.View

import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity
import com.raccoon.comm.widget.global.app.bean.BaseResp
import com.raccoon.comm.widget.global.dialog.CommAlertDialog
import com.raccoon.comm.widget.global.extend.HandleException
import com.raccoon.widget.check.`in`.CheckInBaseWidget
import com.raccoon.widget.check.`in`.activity.CheckInManagerActivity
import com.raccoon.widget.interesting.feature.KaoGongTip4Feature
import com.raccoon.widget.random.feature.SetRandomNumFeature
import com.raccoon.widget.sentence.feature.LyricsCategoryFeature

import java.io.IOException

class CheckInDialogClickListener(@JvmField val type: Int) : MapFunction, UserObserver, CommAlertDialog.OnClickListener {
    override fun onClick(dialog: CommAlertDialog, view: View) {
        // Type 8 only closes the dialog, and any unlisted value, such as 0 or 9, falls through to
        // SetRandomNumFeature.
        when (type) {
            7 -> CheckInManagerActivity.onDialogClick(dialog, view)
            8 -> dialog.dismiss()
            13 -> KaoGongTip4Feature.onDialogClick(dialog, view)
            14 -> LyricsCategoryFeature.onDialogClick(dialog, view)
            16 -> SearchActivity.onDialogClick(dialog, view)
            else -> SetRandomNumFeature.onDialogClick(dialog, view)
        }
    }

    @Throws(IOException::class)
    override fun apply(o: Any?): Any? {
        // Throws if o is null or is not a LoginResult.
        val result = o as LoginResult
        val body = result.loginResp
        // A non-200 status, or a 200 with a null body, ends in HandleException carrying
        // result.info.
        when(result.response.code){
            200 -> if(body == null){throw HandleException(result.info)}
            else -> throw HandleException(result.info)
        }
        // Throws if the body is not a BaseResp; after this line the body is smart-cast so its code
        // and msg can be read.
        body as BaseResp
        // Example: a body code of 0 returns the body itself, while a code of 1 throws
        // RuntimeException with body.msg.
        when(body.code){
            0 -> return body
            else -> throw RuntimeException(body.msg)
        }
    }

    @Throws(IOException::class)
    override fun onUserUpdated(subscriber: Subscriber) {
        CheckInBaseWidget.update(subscriber)
    }
}
