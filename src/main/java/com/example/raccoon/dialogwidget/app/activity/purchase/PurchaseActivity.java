/*
 * Shows the VIP state and offers buying or redeeming membership. onCreate fills statusTv from
 * RaccoonComm.isVip() and wires the buy button, the price card and the redeem button.
 * onPurchaseClick sends the purchase request behind a loading dialog. Both its success path and
 * its error path end in showPurchaseResult, which relies on statusTv having been set by onCreate.
 */
package com.example.raccoon.dialogwidget.app.activity.purchase;

import android.os.Bundle;
import android.widget.TextView;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.jni.RaccoonComm;
import com.xxxlin.core.activity.BaseActivity;
import java.util.Collections;
import unnamed.*;

public class PurchaseActivity extends BaseActivity {
    private TextView statusTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        statusTv = findViewById(R.id.vip_status_tv);
        // The VIP text is set once here, and only showPurchaseResult replaces it later.
        statusTv.setText(RaccoonComm.isVip() ? R.string.vip_state_on : R.string.vip_state_off);
        findViewById(R.id.buy_btn).setOnClickListener(new ClickActionListener(17, this));
        findViewById(R.id.price_card).setOnClickListener(new DispatchClickListener(16, this));
        findViewById(R.id.redeem_btn).setOnClickListener(v -> {
            CommAlertDialog dialog = new CommAlertDialog(this, true).setTitle(R.string.redeem_vip_code);
            dialog.getEditText().setHint(R.string.vip_code_hint);
            // The dialog is built with an edit field, and its hint asks for the code; the redeem
            // button gets a DialogActionListener holding both the activity and this dialog.
            dialog.setFirstBtn(R.string.cancel, new ResponseMapperClickListener(15)).setSecondlyBtn(R.string.redeem, new DialogActionListener(4, this, dialog)).show();
        });
    }

    /**
     * The request is subscribed on RxSchedulers.io and mapped through DispatchFunction, and the
     * callbacks run on the scheduler from RxSchedulers.get(). doFinally dismisses the loading
     * dialog after either success or error. A failure's message is put into the unpaid text.
     */
    public static void onPurchaseClick(PurchaseActivity activity) {
        LoadingDialog loading = new LoadingDialog(activity, null);
        loading.show();
        ApiClient.INSTANCE.purchase(Collections.singletonMap("sku", "vip_forever")).subscribeOn(RxSchedulers.io).map(new DispatchFunction(16))
                .observeOn(RxSchedulers.get()).doFinally(loading::dismiss)
                .subscribe(resp -> activity.showPurchaseResult(activity.getString(R.string.purchase_success)),
                        e -> activity.showPurchaseResult(activity.getString(R.string.purchase_unpaid_format, e.getMessage())));
    }

    /**
     * The result text overwrites the VIP state in statusTv and is also shown in a dialog with a
     * single close button.
     */
    void showPurchaseResult(String text) {
        statusTv.setText(text);
        new CommAlertDialog(this, false).setTitle(R.string.purchase_result).setMessage(text)
                .setSecondlyBtn(R.string.close, new MiscDialogClickListener(16)).show();
    }
}
