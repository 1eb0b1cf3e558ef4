package com.raccoon.widget.sentence.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.*;

import com.raccoon.comm.widget.global.db.entities.SentenceCategoryDto;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.activity.BaseActivity;

import java.util.List;

import unnamed.MultiTargetListener;
import unnamed.QuadrantActionHandler;

public class LyricsCreateActivity extends BaseActivity {
    public long categoryId;
    public EditText lineEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("添加句子");
        categoryId = getIntent().getLongExtra("category_id", 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        lineEt = new EditText(this);
        root.addView(lineEt);
        Button saveBtn = new Button(this);
        saveBtn.setText("保存");
        saveBtn.setOnClickListener(v -> new CommAlertDialog(this, false).setMessage("保存这句？").setCancelable(true)
                .setFirstBtn("保存并继续", new MultiTargetListener(9, this))
                .setSecondlyBtn(android.R.string.ok, new QuadrantActionHandler(12, this)).show());
        root.addView(saveBtn);
        setContentView(root);
    }

    public static void onConfirmClick(LyricsCreateActivity activity, CommAlertDialog dialog, View view) {
        String line = activity.lineEt.getText().toString().trim();
        dialog.dismiss();
        if (TextUtils.isEmpty(line)) {
            activity.toast("请输入内容");
            return;
        }
        List<SentenceCategoryDto> all = SentenceCategoryDto.loadAll();
        for (SentenceCategoryDto category : all) {
            if (category.id == activity.categoryId) {
                category.lines.add(line);
            }
        }
        SentenceCategoryDto.saveAll(all);
        activity.lineEt.setText("");
        if (!"保存并继续".contentEquals(((android.widget.TextView) view).getText())) {
            activity.finish();
        }
    }
}
