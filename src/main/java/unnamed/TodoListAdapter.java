/*
 * Lists a widget's to-do items as check boxes; reloadItems replaces the contents with a database
 * query by serial id and calendar time, and a long press opens the activity's editor.
 */
package unnamed;

import android.view.*;
import android.widget.*;
import com.raccoon.widget.todo.activity.TodoEditActivity;
import com.raccoon.widget.todo.db.WidgetTodoDatabase;
import com.raccoon.widget.todo.db.entities.ToDoItem;

public class TodoListAdapter extends ArrayAdapter<ToDoItem> {
    public final String widgetSerialId;
    private final TodoEditActivity activity;

    public TodoListAdapter(TodoEditActivity activity) {
        super(activity, 0);
        this.activity = activity;
        widgetSerialId = activity.getWidgetSerialId();
    }

    public void reloadItems(long calendarTime, String serialId) {
        clear();
        addAll(WidgetTodoDatabase.getInstance().toDoItemDao().query(serialId, calendarTime));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        var box = new CheckBox(parent.getContext());
        var item = getItem(position);
        box.setText(item.title);
        box.setChecked(item.done);
        // Checking a box only updates the in-memory item; nothing is saved here.
        box.setOnCheckedChangeListener((b, checked) -> item.done = checked);
        box.setOnClickListener(new WidgetActionClickListener(1, this, item));
        // Returning true consumes the long press, so the click listener does not also fire.
        box.setOnLongClickListener(v -> {
            activity.showEdit(item);
            return true;
        });
        return box;
    }
}
