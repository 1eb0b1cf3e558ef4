package com.raccoon.widget.todo.databinding;

import android.view.*;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetTodoViewEditTodoBinding {
    private final View rootView;
    public final EditText txtEt;
    public final Button copyBtn;

    private AppwidgetTodoViewEditTodoBinding(View rootView) {
        this.rootView = rootView;
        txtEt = rootView.findViewById(R.id.txt_et);
        copyBtn = rootView.findViewById(R.id.copy_btn);
    }

    public View getRoot() {
        return rootView;
    }

    public static AppwidgetTodoViewEditTodoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new AppwidgetTodoViewEditTodoBinding(inflater.inflate(R.layout.appwidget_todo_view_edit_todo, parent, attachToParent));
    }
}
