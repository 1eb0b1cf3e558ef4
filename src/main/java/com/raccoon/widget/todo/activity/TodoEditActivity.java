package com.raccoon.widget.todo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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
        setTitle(R.string.appwidget_todo_title);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FeatureViews.button(root, getString(R.string.appwidget_todo_multiline_add), v -> showMultilineAdd());
        FeatureViews.button(root, getString(R.string.appwidget_todo_quadrant_title), v -> startActivity(
                new Intent(this, QuadrantEditActivity.class).putExtra("serial_id", getWidgetSerialId())));
        ListView listView = new ListView(this);
        listView.setAdapter(adapter = new TodoListAdapter(getWidgetSerialId()));
        adapter.setOnItemLongClick(v -> {
            showEdit((ToDoItem) v.getTag());
            return true;
        });
        root.addView(listView);
        setContentView(root);
        notifyWidget();
    }

    @Override
    public void notifyWidget() {
        super.notifyWidget();
        adapter.reloadItems(0, getWidgetSerialId());
        adapter.notifyDataSetChanged();
    }

    public CommDialog showMultilineAdd() {
        CommDialog dialog = new CommDialog(this, getString(R.string.appwidget_todo_multiline_add));
        dialog.binding.txtEt.setHint(R.string.appwidget_todo_multiline_hint);
        dialog.setConfirmClick(new WidgetTodoClickListener(4, dialog, new ActivityDialogPair(this, dialog)));
        return dialog.show();
    }

    public CommAlertDialog showEdit(ToDoItem item) {
        AppwidgetTodoViewEditTodoBinding binding = AppwidgetTodoViewEditTodoBinding.inflate(LayoutInflater.from(this), null, false);
        binding.txtEt.setText(item.title);
        binding.copyBtn.setOnClickListener(new ClickHandler(6, this, binding));
        return new CommAlertDialog(this, false).setTitle(R.string.edit_text).setView(binding.getRoot())
                .setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                .setFirstBtn(R.string.delete, (d, v) -> {
                    WidgetTodoDatabase.getInstance().toDoItemDao().delete(item);
                    d.dismiss();
                    notifyWidget();
                })
                .setSecondlyBtn(R.string.done, (d, v) -> {
                    String title = binding.txtEt.getText().toString().trim();
                    if (title.isEmpty()) {
                        toast(R.string.please_input_context);
                        return;
                    }
                    item.title = title;
                    WidgetTodoDatabase.getInstance().toDoItemDao().update(item);
                    d.dismiss();
                    notifyWidget();
                }).show();
    }
}
