/*
 * Inflates the edit to-do layout, then looks up its text field and copy button once so callers
 * reach them as fields beside the root view.
 */
package com.raccoon.widget.todo.databinding;

import android.view.*;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;

public final class AppwidgetTodoViewEditTodoBinding {
    private final View root;
    public final EditText txtEt;
    public final Button copyBtn;

    private AppwidgetTodoViewEditTodoBinding(View root) {
        this.root = root;
        txtEt = root.findViewById(R.id.txt_et);
        copyBtn = root.findViewById(R.id.copy_btn);
    }

    public View getRoot() { return root; }

    public static AppwidgetTodoViewEditTodoBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached for the caller to
        // place.
        return new AppwidgetTodoViewEditTodoBinding(inflater.inflate(R.layout.appwidget_todo_view_edit_todo, null, false));
    }
}
