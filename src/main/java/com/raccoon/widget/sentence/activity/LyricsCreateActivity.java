/*
 * Screen for appending one sentence to the category whose id arrives in the "category_id" extra.
 * Its save button opens a dialog with two choices, and both end in onConfirmClick.
 * Save-and-continue keeps the screen open for the next line, while the other choice saves and
 * closes.
 */
package com.raccoon.widget.sentence.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.*;
import com.raccoon.comm.widget.global.db.entities.SentenceCategoryDto;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.text.FeatureViews;
import com.xxxlin.core.activity.BaseActivity;
import java.util.List;
import unnamed.*;

public class LyricsCreateActivity extends BaseActivity {
    public EditText lineEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = FeatureViews.column(this);
        root.addView(lineEt = new EditText(this));
        FeatureViews.button(root, "保存", v -> new CommAlertDialog(this, false)
                .setFirstBtn("保存并继续", new MultiTargetListener(9, this))
                .setSecondlyBtn(android.R.string.ok, new QuadrantActionHandler(12, this)).show());
        setContentView(root);
    }

    public static void onConfirmClick(LyricsCreateActivity activity, CommAlertDialog d, View v) {
        String line = activity.lineEt.getText().toString().trim();
        // The dialog is dismissed before validation, so after the empty-input toast the user
        // presses save again.
        d.dismiss();
        if (line.isEmpty()) {
            activity.toast("请输入内容");
            return;
        }
        List<SentenceCategoryDto> all = SentenceCategoryDto.loadAll();
        for (SentenceCategoryDto category : all) {
            // Every category with a matching id gets the line. A missing extra compares against 0.
            if (category.id == activity.getIntent().getLongExtra("category_id", 0)) { category.lines.add(line); }
        }
        SentenceCategoryDto.saveAll(all);
        activity.lineEt.setText("");
        // The clicked button is told apart by its label. Only the save-and-continue button keeps
        // the activity open, with the field cleared for the next line.
        if (!"保存并继续".contentEquals(((TextView) v).getText())) { activity.finish(); }
    }
}
