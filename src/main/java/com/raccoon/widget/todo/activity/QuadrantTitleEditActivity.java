/*
 * Edits one quadrant title. The field starts with the current title from
 * QuadrantEditActivity.getTitle. Done writes the text under the same key and finishes with
 * RESULT_OK so the caller can refresh.
 */
package com.raccoon.widget.todo.activity;

import android.os.Bundle;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.widget.text.FeatureViews;
import com.xxxlin.core.activity.BaseActivity;
import unnamed.*;

public class QuadrantTitleEditActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String serialId = getIntent().getStringExtra("serial_id");
        // Falls back to quadrant 0 when the extra is missing.
        int quadrant = getIntent().getIntExtra("quadrant", 0);
        LinearLayout root = FeatureViews.column(this);
        EditText titleEt = new EditText(this);
        titleEt.setText(QuadrantEditActivity.getTitle(serialId, quadrant));
        root.addView(titleEt);
        FeatureViews.button(root, getString(R.string.close), new ActionClickListener(9, this));
        FeatureViews.button(root, getString(R.string.done), v -> {
            new DatabasePreferenceStore(serialId).putString("quadrant_title_" + quadrant, titleEt.getText().toString());
            setResult(RESULT_OK);
            finish();
        });
        setContentView(root);
    }
}
