package com.raccoon.widget.target.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.xxxlin.core.utils.ToastUtils;

import io.reactivex.rxjava3.core.Observable;

import unnamed.DialogHolder;
import unnamed.Emitter;
import unnamed.LoginVerifyHandler;
import unnamed.TargetPresenter;

public class TargetLogFragment extends DialogHolder {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        presenter = new TargetPresenter(this);
        presenter.progressTv = new TextView(requireContext());
        root.addView(presenter.progressTv);
        Button actionsBtn = new Button(requireContext());
        actionsBtn.setText("操作");
        actionsBtn.setOnClickListener(v -> showSheet());
        root.addView(actionsBtn);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Observable.create(emitter -> new LoginVerifyHandler(0, this).subscribe(Emitter.wrap(emitter)))
                .subscribe(o -> { }, error -> ToastUtils.show(error.getMessage()));
    }

    public Dialog showSheet() {
        LinearLayout sheet = new LinearLayout(requireContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        Button logBtn = new Button(requireContext());
        logBtn.setText("记录一次");
        logBtn.setOnClickListener(v -> {
            if (targetItem != null) {
                presenter.addLog();
                AppWidgetCenter.get().notifyWidget(targetItem.serialId);
            }
            bottomSheet.dismiss();
        });
        sheet.addView(logBtn);
        Button historyBtn = new Button(requireContext());
        historyBtn.setText("历史记录");
        sheet.addView(historyBtn);
        bindButtons(null, null, null, null, historyBtn);
        bottomSheet = new Dialog(requireContext());
        bottomSheet.setContentView(sheet);
        bottomSheet.show();
        return bottomSheet;
    }
}
