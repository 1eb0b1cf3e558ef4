/*
 * A second action-keyed click listener for dialogs, where each action fixes the target and payload
 * types its branch casts to. Two branches forward to static handlers, two push non-empty input
 * text into template features, and the default branch checks a membership code and sends it for
 * redemption from the purchase screen.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.CommTemplateString0Feature;
import com.raccoon.comm.widget.global.feature.CommTemplateString3Feature;
import com.raccoon.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1AddQuestionDialogBinding;
import com.raccoon.widget.interesting.feature.KaoGongTip1Feature;
import com.xxxlin.core.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;

public final class DialogActionListener implements CommAlertDialog.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;

    public DialogActionListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        switch (action) {
            case 0: BaseProfileFragment.onFileDialogClick((BaseProfileFragment) target, (File) payload, dialog, view); break;
            case 1: {
                CommTemplateString0Feature feature = (CommTemplateString0Feature) target;
                CommAlertDialog inputDialog = (CommAlertDialog) payload;
                String text = dialog.getEditText().getText().toString();
                // Empty input keeps the payload dialog open. Otherwise the dialog closes and the
                // text goes to the feature under the key string_0. Case 2 does the same with
                // string_3.
                if (!TextUtils.isEmpty(text)) {
                    inputDialog.dismiss();
                    feature.notifyStyle("string_0", text);
                }
                break;
            }
            case 2: {
                CommTemplateString3Feature feature = (CommTemplateString3Feature) target;
                CommAlertDialog inputDialog = (CommAlertDialog) payload;
                String text = dialog.getEditText().getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    inputDialog.dismiss();
                    feature.notifyStyle("string_3", text);
                }
                break;
            }
            case 3: KaoGongTip1Feature.onAddQuestionDialogClick((AppwidgetInterestingViewFeatureKaoGongTip1AddQuestionDialogBinding) target,
                    (KaoGongTip1Feature) payload, dialog, view); break;
            default: {
                PurchaseActivity activity = (PurchaseActivity) target;
                CommAlertDialog codeDialog = (CommAlertDialog) payload;
                String code = codeDialog.getEditText().getText().toString();
                // Only codes starting with the lowercase prefix vip are sent. Anything else,
                // including an empty entry, just shows a toast and keeps the dialog open.
                if (!code.startsWith("vip")) {
                    ToastUtils.show(R.string.vip_code_invalid);
                } else {
                    LoadingDialog loadingDialog = new LoadingDialog(activity, null);
                    loadingDialog.show();
                    // Single-entry request body, sized for its one key.
                    HashMap<String, String> params = new HashMap<>(1);
                    params.put("code", code);
                    // The request runs on the io scheduler and its response passes through
                    // DispatchFunction(16). VipCodeObserver then receives the result on the
                    // scheduler from RxSchedulers.get(), holding the activity and the loading
                    // dialog.
                    ApiClient.INSTANCE.redeemCode(params).subscribeOn(RxSchedulers.io).map(new DispatchFunction(16)).observeOn(RxSchedulers.get()).subscribe(new VipCodeObserver(activity, loadingDialog));
                    // The code dialog closes as soon as the request is issued, without waiting for
                    // the outcome.
                    codeDialog.dismiss();
                }
                break;
            }
        }
    }
}
