package unnamed;

import android.view.*;
import android.widget.*;

import com.raccoon.widget.todo.db.WidgetTodoDatabase;
import com.raccoon.widget.todo.db.entities.ToDoItem;

public class TodoListAdapter extends ArrayAdapter<ToDoItem> {
    public final String widgetSerialId;
    private View.OnLongClickListener longClickListener;

    public TodoListAdapter(String widgetSerialId) {
        super(AppContextHolder.getContext(), 0);
        this.widgetSerialId = widgetSerialId;
    }

    public void setOnItemLongClick(View.OnLongClickListener listener) {
        longClickListener = listener;
    }

    public void reloadItems(long calendarTime, String serialId) {
        clear();
        addAll(WidgetTodoDatabase.getInstance().toDoItemDao().query(serialId, calendarTime));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckBox box = new CheckBox(parent.getContext());
        ToDoItem item = getItem(position);
        box.setText(item.title);
        box.setChecked(item.done);
        box.setTag(item);
        box.setOnCheckedChangeListener((b, checked) -> item.done = checked);
        box.setOnClickListener(new WidgetActionClickListener(1, this, item));
        box.setOnLongClickListener(longClickListener);
        return box;
    }
}
