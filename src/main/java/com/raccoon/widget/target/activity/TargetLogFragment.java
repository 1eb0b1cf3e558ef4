/*
 * Screen for logging progress on a target and editing it. It builds a presenter and a progress
 * text, then offers an action sheet to log once, edit the target, clear the logs or close. Each
 * change saves the item, refreshes the presenter and asks AppWidgetCenter to redraw the widget.
 * The show listeners of the sheet and the edit dialog swap the inherited dialog and pendingDialog
 * fields, so those fields name the dialog last shown and its counterpart.
 */
package com.raccoon.widget.target.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.*;
import android.widget.*;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.text.FeatureViews;
import com.xxxlin.core.utils.ToastUtils;
import io.reactivex.rxjava3.core.Observable;
import unnamed.*;

public class TargetLogFragment extends DialogHolder {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = FeatureViews.column(requireContext());
        // The presenter must exist before its progressTv is assigned and before any sheet action
        // calls it.
        presenter = new TargetPresenter(this);
        root.addView(presenter.progressTv = new TextView(requireContext()));
        FeatureViews.button(root, "操作", v -> showSheet());
        // Errors from this stream surface only as a toast showing their message.
        Observable.create(e -> new LoginVerifyHandler(0, this).subscribe(Emitter.wrap(e))).subscribe(o -> { }, e -> ToastUtils.show(e.getMessage()));
        return root;
    }

    public void showSheet() {
        LinearLayout sheet = FeatureViews.column(requireContext());
        FeatureViews.button(sheet, "记录一次", v -> {
            // With no target loaded, the tap only closes the sheet.
            if (targetItem != null) {
                presenter.addLog();
                AppWidgetCenter.get().notifyWidget(targetItem.serialId);
            }
            bottomSheet.dismiss();
        });
        Button historyBtn = FeatureViews.button(sheet, "历史记录", null);
        // The edit button is created only when a target exists, because the edit dialog reads
        // targetItem when it shows.
        bindButtons(targetItem == null ? null : FeatureViews.button(sheet, "修改目标", null), null, FeatureViews.button(sheet, "关闭", null), FeatureViews.button(sheet, "清空记录", null), historyBtn);
        dialog = bottomSheet = new Dialog(requireContext());
        // The edit dialog is built up front so the sheet's show listener can register it as the
        // pending dialog.
        Dialog edit = editDialog();
        bottomSheet.setOnShowListener(d -> {
            dialog = bottomSheet;
            pendingDialog = edit;
        });
        bottomSheet.setContentView(sheet);
        bottomSheet.show();
    }

    private Dialog editDialog() {
        LinearLayout box = FeatureViews.column(requireContext());
        EditText title = new EditText(requireContext()), total = new EditText(requireContext());
        total.setInputType(InputType.TYPE_CLASS_NUMBER);
        box.addView(title);
        box.addView(total);
        Dialog edit = new Dialog(requireContext());
        edit.setOnShowListener(d -> {
            // The fields are filled on each show, so they reflect the latest saved target rather
            // than the values at build time.
            title.setText(targetItem.title);
            total.setText(String.valueOf(targetItem.total));
            dialog = edit;
            pendingDialog = bottomSheet;
        });
        FeatureViews.button(box, "保存", v -> {
            try {
                // Prefixing "0" makes empty input parse as 0 and "25" parse as 25. A number too
                // large for int throws, which shows a toast and keeps the dialog open.
                targetItem.total = Integer.parseInt("0" + total.getText());
            } catch (NumberFormatException e) {
                ToastUtils.show("目标总数过大");
                return;
            }
            targetItem.title = title.getText().toString();
            targetItem.save();
            presenter.refresh();
            AppWidgetCenter.get().notifyWidget(targetItem.serialId);
            // The dialog is dismissed only after the save, refresh and widget update have all run.
            edit.dismiss();
        });
        bindButtons(null, FeatureViews.button(box, "返回", null), null, null, null);
        edit.setContentView(box);
        return edit;
    }

    @Override
    public void confirmDelete() {
        if (targetItem != null) {
            targetItem.logs.clear();
            targetItem.save();
            presenter.refresh();
            AppWidgetCenter.get().notifyWidget(targetItem.serialId);
        }
        super.confirmDelete();
    }
}
