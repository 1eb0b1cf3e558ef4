package com.raccoon.widget.interesting.feature;

import android.text.TextUtils;
import android.view.*;
import android.widget.*;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;
import com.raccoon.widget.text.FeatureViews;

import java.util.*;
import java.util.Arrays;

import unnamed.BaseFeature;
import unnamed.FontColorInfo;

public abstract class KaoGongTipBaseFeature extends BaseFeature {
    static final List<String> DEFAULT_ITEMS = Arrays.asList("行测", "申论", "面试");
    protected LinearLayout list;

    protected abstract void bindItem(AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding binding);

    protected abstract View.OnClickListener settingListener();

    @SuppressWarnings("unchecked")
    public static List<String> items(FontColorInfo style) {
        Object value = style.get("kaogong_items");
        return value instanceof List ? new ArrayList<>((List<String>) value) : new ArrayList<>(DEFAULT_ITEMS);
    }

    @SuppressWarnings("unchecked")
    public static List<String> hidden(FontColorInfo style) {
        Object value = style.get("kaogong_hidden");
        return value instanceof List ? new ArrayList<>((List<String>) value) : new ArrayList<>();
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = FeatureViews.row(getContext(), "考公提示");
        FeatureViews.button(row, "设置", settingListener());
        root.addView(row);
        list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        root.addView(list);
        return root;
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        list.removeAllViews();
        List<String> hidden = hidden(style);
        for (String item : items(style)) {
            AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding binding =
                    AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding.inflate(LayoutInflater.from(getContext()), list, false);
            binding.textTv.setText(item);
            binding.checkbox.setChecked(!hidden.contains(item));
            binding.checkbox.setTag(item);
            bindItem(binding);
            list.addView(binding.getRoot());
        }
    }

    public void setShown(String item, boolean shown) {
        List<String> hidden = hidden(getStyle());
        hidden.remove(item);
        if (!shown) {
            hidden.add(item);
        }
        notifyStyle("kaogong_hidden", hidden);
    }

    public void onItem(AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding binding) {
        binding.checkbox.setChecked(!binding.checkbox.isChecked());
        setShown((String) binding.checkbox.getTag(), binding.checkbox.isChecked());
    }

    public void onCheck(CheckBox checkBox) {
        setShown((String) checkBox.getTag(), checkBox.isChecked());
    }

    public CommAlertDialog editTitle(CommAlertDialog.OnClickListener cancel) {
        CommAlertDialog dialog = new CommAlertDialog(getContext(), true).setTitle("标题").setCancelable(true);
        dialog.getEditText().setText((String) getStyle().get("考公倒计时", String.class, "kaogong_title"));
        dialog.setFirstBtn(android.R.string.cancel, cancel);
        dialog.setSecondlyBtn(android.R.string.ok, (d, v) -> {
            String text = d.getEditText().getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                d.dismiss();
                notifyStyle("kaogong_title", text);
            }
        });
        return dialog.show();
    }
}
