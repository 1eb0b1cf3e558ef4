package com.raccoon.widget.todo.feature;

import android.content.Intent;
import android.view.*;
import android.widget.LinearLayout;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.widget.text.FeatureViews;
import com.raccoon.widget.todo.activity.TodoEditActivity;
import unnamed.*;

public class TodoSortFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), getContext().getString(R.string.list_sort));
        // The parent fragment's widget serial id goes into the "_widget_serial_id" extra, and the
        // dispatcher passed with the intent is built from 3 and this feature.
        FeatureViews.button(row, getContext().getString(R.string.appwidget_todo_edit), v -> getSuperFragment().startForResult(
                new Intent(getContext(), TodoEditActivity.class).putExtra("_widget_serial_id", getSuperFragment().widgetSerialId),
                new ActivityResultDispatcher(3, this)));
        return row;
    }
}
