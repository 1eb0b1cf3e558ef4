package com.raccoon.widget.interesting.feature;

import android.text.TextUtils;
import android.view.*;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.interesting.databinding.*;

import java.util.List;

import unnamed.ClickHandler;
import unnamed.DialogActionListener;
import unnamed.ResponseMapperClickListener;

public class KaoGongTip1Feature extends KaoGongTipBaseFeature {
    @Override
    protected void bindItem(AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding binding) {
        binding.textTv.setOnClickListener(new ClickHandler(4, this, binding));
        binding.checkbox.setOnClickListener(v -> onCheck(binding.checkbox));
    }

    @Override
    protected View.OnClickListener settingListener() {
        return v -> {
            AppwidgetInterestingViewFeatureKaoGongTip1AddQuestionDialogBinding binding =
                    AppwidgetInterestingViewFeatureKaoGongTip1AddQuestionDialogBinding.inflate(LayoutInflater.from(getContext()), null, false);
            new CommAlertDialog(getContext(), false).setTitle("添加题目").setView(binding.getRoot()).setCancelable(true)
                    .setFirstBtn(android.R.string.cancel, new ResponseMapperClickListener(13))
                    .setSecondlyBtn(android.R.string.ok, new DialogActionListener(3, binding, this)).show();
        };
    }

    public static void onTipChecked(KaoGongTip1Feature feature, AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding binding, View view) {
        feature.onItem(binding);
    }

    public static void onAddQuestionDialogClick(AppwidgetInterestingViewFeatureKaoGongTip1AddQuestionDialogBinding binding,
                                                KaoGongTip1Feature feature, CommAlertDialog dialog, View view) {
        String question = binding.questionEt.getText().toString().trim();
        List<String> items = items(feature.getStyle());
        if (TextUtils.isEmpty(question) || items.contains(question)) {
            return;
        }
        items.add(question);
        dialog.dismiss();
        feature.notifyStyle("kaogong_items", items);
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
