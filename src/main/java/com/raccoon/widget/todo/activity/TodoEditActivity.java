/*
 * Editor for one widget's to-do list, with buttons for multi-line adding and for quadrant titles.
 * Its notifyWidget override pairs the widget update with reloading the list, so change paths such
 * as the edit dialog refresh both.
 */
package com.raccoon.widget.todo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.*;
import com.raccoon.widget.text.FeatureViews;
import com.raccoon.widget.todo.databinding.AppwidgetTodoViewEditTodoBinding;
import com.raccoon.widget.todo.db.WidgetTodoDatabase;
import com.raccoon.widget.todo.db.entities.ToDoItem;
import unnamed.*;

public class TodoEditActivity extends WidgetHostActivity {
    public TodoListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = FeatureViews.column(this);
        FeatureViews.button(root, getString(R.string.appwidget_todo_multiline_add), v -> showMultilineAdd());
        FeatureViews.button(root, getString(R.string.appwidget_todo_quadrant_title), v -> startActivity(
                new Intent(this, QuadrantEditActivity.class).putExtra("serial_id", getWidgetSerialId())));
        ListView listView = new ListView(this);
        // adapter must be assigned before the notifyWidget call below, because the override uses
        // it.
        listView.setAdapter(adapter = new TodoListAdapter(this));
        root.addView(listView);
        setContentView(root);
        // Goes through the override, so this also fills the list on start.
        notifyWidget();
    }

    @Override
    public void notifyWidget() {
        super.notifyWidget();
        // Reloads with 0 and this widget's serial id, the same values ListTodoWidget passes to
        // query.
        adapter.reloadItems(0, getWidgetSerialId());
        adapter.notifyDataSetChanged();
    }

    public void showMultilineAdd() {
        CommDialog dialog = new CommDialog(this, getString(R.string.appwidget_todo_multiline_add));
        dialog.setConfirmClick(new WidgetTodoClickListener(4, dialog, new ActivityDialogPair(this, dialog))).show();
    }

    public void showEdit(ToDoItem item) {
        AppwidgetTodoViewEditTodoBinding binding = AppwidgetTodoViewEditTodoBinding.inflate(getLayoutInflater());
        binding.txtEt.setText(item.title);
        binding.copyBtn.setOnClickListener(new ClickHandler(6, this, binding));
        // On done, the edited text replaces the item's title and update overwrites the stored item
        // with the same id.
        new CommAlertDialog(this, false).setTitle(R.string.edit_text).setView(binding.getRoot()).setSecondlyBtn(R.string.done, (d, v) -> {
            item.title = binding.txtEt.getText().toString();
            WidgetTodoDatabase.getInstance().toDoItemDao().update(item);
            d.dismiss();
            notifyWidget();
        }).show();
    }
}
