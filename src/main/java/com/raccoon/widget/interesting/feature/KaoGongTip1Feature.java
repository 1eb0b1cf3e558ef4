/*
 * Variant of the shared item list whose setting button opens a dialog for adding a new item, and
 * whose checkbox calls the base onCheckBoxClick directly. onAddQuestionDialogClick reads the
 * dialog's text, appends it to the stored "kaogong_items" list and publishes the list.
 * onDialogClick only closes the dialog it is given.
 */
package com.raccoon.widget.interesting.feature;

import android.view.View;
import android.widget.*;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.interesting.databinding.*;
import java.util.List;
import unnamed.*;

public class KaoGongTip1Feature extends KaoGongTipBaseFeature {
    @Override
    protected void bindItem(TextView text, CheckBox box, Object b) {
        text.setOnClickListener(new ClickHandler(4, this, b));
        box.setOnClickListener(v -> onCheckBoxClick(box, this, v));
    }

    @Override
    protected View.OnClickListener settingListener() {
        return v -> {
            var b = new AppwidgetInterestingViewFeatureKaoGongTip1AddQuestionDialogBinding(getContext());
            new CommAlertDialog(getContext(), false).setTitle("添加题目").setView(b.getRoot())
                    .setFirstBtn(android.R.string.cancel, new ResponseMapperClickListener(13))
                    .setSecondlyBtn(android.R.string.ok, new DialogActionListener(3, b, this)).show();
        };
    }

    public static void onAddQuestionDialogClick(AppwidgetInterestingViewFeatureKaoGongTip1AddQuestionDialogBinding b,
                                                KaoGongTip1Feature f, CommAlertDialog d, View v) {
        String question = b.questionEt.getText().toString().trim();
        // strings returns a fresh copy, so adding to it changes nothing until notifyStyle stores
        // it; when no list is stored yet, it starts from the three defaults.
        List<String> items = strings(f.getStyle(), "kaogong_items", ITEMS);
        // Blank or duplicate input leaves the dialog open and saves nothing.
        if (!question.isEmpty() && !items.contains(question)) {
            items.add(question);
            d.dismiss();
            f.notifyStyle("kaogong_items", items);
        }
    }

    public static void onDialogClick(CommAlertDialog d, View v) { d.dismiss(); }
}
