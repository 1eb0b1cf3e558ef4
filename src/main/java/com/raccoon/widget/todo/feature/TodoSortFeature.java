package com.raccoon.widget.todo.feature;

import android.content.Intent;
import android.view.*;
import android.widget.LinearLayout;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.widget.text.FeatureViews;
import com.raccoon.widget.todo.activity.TodoEditActivity;

import unnamed.ActivityResultDispatcher;
import unnamed.BaseFeature;

public class TodoSortFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), getContext().getString(R.string.appwidget_todo_sort));
        FeatureViews.button(row, getContext().getString(R.string.appwidget_todo_sort_newest),
                v -> notifyStyle("todo_sort_newest", !Boolean.TRUE.equals(getStyle().get(false, Boolean.class, "todo_sort_newest"))));
        FeatureViews.button(row, getContext().getString(R.string.appwidget_todo_edit), v -> {
            Intent intent = new Intent(getContext(), TodoEditActivity.class)
                    .putExtra("_widget_serial_id", getSuperFragment().widgetSerialId);
            getSuperFragment().startForResult(intent, new ActivityResultDispatcher(3, this));
        });
        return row;
    }
}
