/*
 * Base main screen that inflates the main layout and starts a boot presenter, keeping the
 * presenter in a public field so that subclasses and static handlers can reach it.
 */
package com.example.raccoon.dialogwidget.app.activity.main;

import android.os.Bundle;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.BaseAppActivity;
import unnamed.*;

public class BaseMainActivity extends BaseAppActivity {
    public BootPresenter bootPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bootPresenter = new BootPresenter(this);
        bootPresenter.start();
    }

    public static void onActionClick(BaseMainActivity activity) {
        // The purchase presenter may be absent, so its listener is notified only when the
        // presenter exists; the purchase screen opens either way.
        PurchasePresenter presenter = activity.bootPresenter.purchasePresenter;
        if (presenter != null) { presenter.listener.onPurchaseDone(presenter); }
        activity.startActivity(AppUtils.createPurchaseIntent(activity));
    }
}
