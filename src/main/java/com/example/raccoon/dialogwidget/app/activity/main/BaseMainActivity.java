package com.example.raccoon.dialogwidget.app.activity.main;

import android.os.Bundle;

import com.example.raccoon.dialogwidget.databinding.ActivityMainBinding;
import com.raccoon.comm.widget.global.base.BaseAppActivity;

import unnamed.AppUtils;
import unnamed.BootPresenter;
import unnamed.PurchasePresenter;

/** The main screen's base: its view is the pages' container and their switcher; at start the boot presenter runs. */
public class BaseMainActivity extends BaseAppActivity {

    public ActivityMainBinding binding;
    public BootPresenter bootPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        bootPresenter = new BootPresenter(this);
        bootPresenter.start();
    }

    /** The purchase prompt's button: the prompt is done and the purchase screen opens. */
    public static void onActionClick(BaseMainActivity activity) {
        PurchasePresenter presenter = activity.bootPresenter.purchasePresenter;
        if (presenter != null) {
            presenter.listener.onPurchaseDone(presenter);
        }
        activity.startActivity(AppUtils.createPurchaseIntent(activity));
    }
}
