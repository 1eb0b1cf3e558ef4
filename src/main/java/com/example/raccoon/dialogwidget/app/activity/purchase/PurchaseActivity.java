package com.example.raccoon.dialogwidget.app.activity.purchase;

import android.os.Bundle;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.jni.RaccoonComm;
import com.xxxlin.core.activity.BaseActivity;

import java.util.HashMap;

import unnamed.ApiClient;
import unnamed.ClickActionListener;
import unnamed.DialogActionListener;
import unnamed.DispatchClickListener;
import unnamed.DispatchFunction;
import unnamed.LoadingDialog;
import unnamed.MiscDialogClickListener;
import unnamed.ResponseMapperClickListener;
import unnamed.RxSchedulers;

/** The VIP purchase screen: buy through the billing server (which answers unpaid) or redeem a VIP code. */
public class PurchaseActivity extends BaseActivity {
    public static int purchaseCode;

    private TextView statusTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        statusTv = findViewById(R.id.vip_status_tv);
        statusTv.setText(RaccoonComm.isVip() ? R.string.vip_state_on : R.string.vip_state_off);
        findViewById(R.id.buy_btn).setOnClickListener(new ClickActionListener(17, this));
        findViewById(R.id.price_card).setOnClickListener(new DispatchClickListener(16, this));
        findViewById(R.id.redeem_btn).setOnClickListener(v -> showRedeemDialog());
    }

    /** Buys VIP: the billing server's answer (always unpaid from the stand-in) shows on the screen and in a dialog. */
    public static void onPurchaseClick(PurchaseActivity activity) {
        LoadingDialog loading = new LoadingDialog(activity, null);
        loading.show();
        HashMap<String, String> params = new HashMap<>(1);
        params.put("sku", "vip_forever");
        ApiClient.INSTANCE.purchase(params).subscribeOn(RxSchedulers.io).map(new DispatchFunction(16)).observeOn(RxSchedulers.get())
                .subscribe(resp -> {
                    loading.dismiss();
                    activity.showPurchaseResult(activity.getString(R.string.purchase_success));
                }, e -> {
                    loading.dismiss();
                    activity.showPurchaseResult(activity.getString(R.string.purchase_unpaid_format, e.getMessage()));
                });
    }

    public void showPurchaseResult(String text) {
        statusTv.setText(text);
        new CommAlertDialog(this, false).setTitle(R.string.purchase_result).setMessage(text)
                .setSecondlyBtn(R.string.close, new MiscDialogClickListener(16)).show();
    }

    /** The VIP code input; its redeem button is DialogActionListener's default kind. */
    public void showRedeemDialog() {
        CommAlertDialog dialog = new CommAlertDialog(this, true).setTitle(R.string.redeem_vip_code);
        dialog.getEditText().setHint(R.string.vip_code_hint);
        dialog.setFirstBtn(R.string.cancel, new ResponseMapperClickListener(15))
                .setSecondlyBtn(R.string.redeem, new DialogActionListener(4, this, dialog))
                .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.SOLID).show();
    }
}
