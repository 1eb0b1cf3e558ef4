package com.raccoon.widget.todo;

import android.app.PendingIntent;
import android.content.Intent;
import android.widget.RemoteViews;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.widget.todo.activity.TodoEditActivity;
import com.raccoon.widget.todo.bean.ToDoItemBean;
import com.raccoon.widget.todo.db.WidgetTodoDatabase;
import com.raccoon.widget.todo.db.entities.ToDoItem;
import com.raccoon.widget.todo.feature.TodoSortFeature;
import java.util.*;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.*;

public class ListTodoWidget extends ModuleApi.Widget {
    public ListTodoWidget() { super(1, "待办清单", 4, 2, 21, TodoSortFeature::new); }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        // A null serial id becomes "", so the query and the click extra use the same key.
        String serialId = res.widgetSerialId == null ? "" : res.widgetSerialId;
        List<ToDoItem> items = WidgetTodoDatabase.getInstance().toDoItemDao().query(serialId, 0);
        StringJoiner text = new StringJoiner("\n");
        for (ToDoItem item : items) {
            text.add((item.done ? "☑ " : "☐ ") + item.title);
        }
        RemoteViews views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_todo_list);
        views.setTextViewText(R.id.todo_title_tv, "待办清单");
        // An empty result shows the string resource instead of a blank area.
        views.setTextViewText(R.id.todo_content_tv, items.isEmpty() ? res.context.getString(R.string.appwidget_todo_empty) : text.toString());
        // Previews get no click handler.
        if (!res.preview) {
            // The serial id extra tells the editor which list to open; FLAG_IMMUTABLE keeps the
            // intent fixed after creation.
            views.setOnClickPendingIntent(R.id.todo_root, PendingIntent.getActivity(res.context, 1, new Intent(res.context, TodoEditActivity.class)
                    .putExtra("_widget_serial_id", serialId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return views;
    }

    public static final class TodoStoreTool {
        /**
         * Each bean becomes a new item with done false and calendarTime 0, so it matches the
         * widget's query; update replaces a stored item with the same id or appends it.
         */
        public static void insert(DatabasePreferenceStore store, List<ToDoItemBean> beans) {
            for (ToDoItemBean bean : beans) {
                ToDoItem item = new ToDoItem();
                item.id = bean.id;
                item.serialId = (String) store.source;
                item.title = bean.title;
                WidgetTodoDatabase.getInstance().toDoItemDao().update(item);
            }
        }
    }
}
