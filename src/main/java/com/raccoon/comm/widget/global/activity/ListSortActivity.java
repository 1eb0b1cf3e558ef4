/*
 * Lets the user reorder the strings from the items extra and returns them in the new order under
 * the same key.
 */
package com.raccoon.comm.widget.global.activity;

import android.os.Bundle;
import com.example.raccoon.dialogwidget.R;
import unnamed.ViewClickDispatcher;

public class ListSortActivity extends PickerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(R.string.list_sort);
        closeBtn.setOnClickListener(new ViewClickDispatcher(13, this));
        // Each string is both the row title and the row item, with no subtitle.
        for (String item : getIntent().getStringArrayListExtra("items")) { adapter.add(item, null, item); }
        // String::valueOf maps each item back to the string returned on done.
        enableSort("items", String::valueOf);
    }
}
