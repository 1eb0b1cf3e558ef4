/*
 * Base for settings features that show an editable list of items, each with a checkbox. Two style
 * keys hold the state: "kaogong_items" keeps the full list and falls back to ITEMS, and
 * "kaogong_hidden" keeps the items switched off. onCreateView builds a column whose first row is a
 * header using the subclass's setting listener. onStyleChange rebuilds the item rows below that
 * header, and subclasses wire each row through bindItem.
 */
package com.raccoon.widget.interesting.feature;

import android.view.*;
import android.widget.*;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;
import com.raccoon.widget.text.FeatureViews;
import java.util.*;
import unnamed.*;

public abstract class KaoGongTipBaseFeature extends BaseFeature {
    static final String[] ITEMS = {"行测", "申论", "面试"};
    protected LinearLayout list;

    protected abstract void bindItem(TextView text, CheckBox box, Object binding);

    protected abstract View.OnClickListener settingListener();

    /**
     * Always returns a new mutable ArrayList, so callers can edit it without touching the stored
     * value; a null or non-List value falls back to def, which is empty when no defaults are
     * passed.
     */
    static List<String> strings(FontColorInfo style, String key, String... def) {
        Object value = style.get(key);
        return new ArrayList<>(value instanceof List ? (List<String>) value : Arrays.asList(def));
    }

    public static List<String> shownItems(FontColorInfo style) {
        List<String> items = strings(style, "kaogong_items", ITEMS);
        // e.g. items [行测, 申论, 面试] with hidden [申论] gives [行测, 面试].
        items.removeAll(strings(style, "kaogong_hidden"));
        return items;
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        list = FeatureViews.column(getContext());
        list.addView(FeatureViews.row(getContext(), "考公提示", "设置", settingListener()));
        return list;
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        // Keeps child 0, the header row, and drops the previous item rows before the new ones are
        // added.
        list.removeViews(1, list.getChildCount() - 1);
        List<String> hidden = strings(style, "kaogong_hidden");
        for (String item : strings(style, "kaogong_items", ITEMS)) {
            var b = new AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding(list);
            b.textTv.setText(item);
            b.checkbox.setChecked(!hidden.contains(item));
            // The tag carries the item text so onCheckBoxClick knows which entry to add to or
            // remove from the hidden list.
            b.checkbox.setTag(item);
            bindItem(b.textTv, b.checkbox, b);
            list.addView(b.getRoot());
        }
    }

    public static void onItemClick(KaoGongTipBaseFeature f, AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding b, View v) {
        // Toggling first makes a tap on the label act like a tap on the box before the shared
        // handler runs.
        b.checkbox.toggle();
        onCheckBoxClick(b.checkbox, f, v);
    }

    public static void onCheckBoxClick(CheckBox checkBox, KaoGongTipBaseFeature f, View v) {
        List<String> hidden = strings(f.getStyle(), "kaogong_hidden");
        // Removing first and re-adding only when unchecked keeps each item in the hidden list at
        // most once.
        hidden.remove(checkBox.getTag());
        if (!checkBox.isChecked()) { hidden.add((String) checkBox.getTag()); }
        f.notifyStyle("kaogong_hidden", hidden);
    }

    public void editTitle(CommAlertDialog.OnClickListener cancel) {
        FeatureViews.editDialog(getContext(), "标题", (String) getStyle().get("考公倒计时", String.class, "kaogong_title"), false, cancel,
                (d, v) -> FeatureViews.saveInput(this, d, "kaogong_title"));
    }
}
