/*
 * Combines a dialog click router and a response mapper, both keyed by the type code given at
 * construction. In apply, type 4 checks a LoginResult and yields its BaseResp body, while any
 * other type hands the whole result to ChatNickUpdateFeature.handle. onClick sends codes 0, 6 and
 * 13 to their handlers and dismisses for the rest.
 */
package unnamed

import android.view.View

import com.raccoon.comm.widget.global.app.bean.BaseResp
import com.raccoon.comm.widget.global.dialog.AddWgtStepVivoDialog
import com.raccoon.comm.widget.global.dialog.CommAlertDialog
import com.raccoon.comm.widget.global.extend.HandleException
import com.raccoon.widget.chat.feature.ChatNickUpdateFeature
import com.raccoon.widget.clock.feature.ClockTextFormatFeature
import com.raccoon.widget.interesting.feature.KaoGongTip1Feature

import java.io.IOException

class ResponseMapperClickListener(@JvmField val type: Int) : CommAlertDialog.OnClickListener,
    MapFunction {
        @Throws(IOException::class)
        override fun apply(o: Any?): Any? {
            // The cast comes before the type check, so apply throws on a null or non-LoginResult
            // input for every type.
            val result = o as LoginResult
            return when (type) {
                4 -> {
                    val res = result.response
                    val body = result.loginResp
                    // A non-200 status, or a 200 with a null body, throws HandleException with
                    // result.info.
                    when(res.code){
                        200 -> if(body == null){throw HandleException(result.info)}
                        else -> throw HandleException(result.info)
                    }
                    body as BaseResp
                    // A body code of 0 returns the body, and any other code throws
                    // RuntimeException carrying body.msg.
                    when(body.code){
                        0 -> body
                        else -> throw RuntimeException(body.msg)
                    }
                }
                else -> ChatNickUpdateFeature.handle(result)
            }

        }

    override fun onClick(dialog: CommAlertDialog, view: View) {
        // Types 8 and 9 behave like the default, so every code except 0, 6 and 13 only dismisses.
        when (type) {
            0 -> AddWgtStepVivoDialog.onDialogClick(dialog, view)
            6 -> ClockTextFormatFeature.onDialogClick(dialog, view)
            8 -> dialog.dismiss()
            9 -> dialog.dismiss()
            13 -> KaoGongTip1Feature.onDialogClick(dialog, view)
            else -> dialog.dismiss()
        }
    }
}
