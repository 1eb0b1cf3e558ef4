package unnamed;

import android.view.*;
import android.widget.*;

import com.raccoon.widget.todo.db.WidgetTodoDatabase;
import com.raccoon.widget.todo.db.entities.ToDoItem;

import java.util.*;

public class TodoListAdapter extends BaseAdapter {
    public final String widgetSerialId;
    private final List<ToDoItem> items = new ArrayList<>();
    private View.OnLongClickListener longClickListener;

    public TodoListAdapter(String widgetSerialId) {
        this.widgetSerialId = widgetSerialId;
    }

    public void setOnItemLongClick(View.OnLongClickListener listener) {
        longClickListener = listener;
    }

    public void reloadItems(long calendarTime, String serialId) {
        items.clear();
        items.addAll(WidgetTodoDatabase.getInstance().toDoItemDao().query(serialId, calendarTime));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ToDoItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckBox box = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(parent.getContext());
        ToDoItem item = items.get(position);
        box.setOnCheckedChangeListener(null);
        box.setText(item.title);
        box.setChecked(item.done);
        box.setTag(item);
        box.setOnCheckedChangeListener((b, checked) -> item.done = checked);
        box.setOnClickListener(new WidgetActionClickListener(1, this, item));
        box.setOnLongClickListener(longClickListener);
        return box;
    }
}
