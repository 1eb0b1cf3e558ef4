package com.raccoon.widget.todo.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raccoon.widget.todo.db.entities.ToDoItem;
import java.util.*;
import unnamed.DatabasePreferenceStore;

public final class WidgetTodoDatabase {
    private static final WidgetTodoDatabase instance = new WidgetTodoDatabase();
    private final ToDoItemDao dao = new ToDoItemDao();

    public static WidgetTodoDatabase getInstance() { return instance; }

    public ToDoItemDao toDoItemDao() { return dao; }

    public static final class ToDoItemDao {
        private List<ToDoItem> all(String serialId) {
            // A missing key yields "[]", so a new widget reads an empty list; Gson builds a
            // mutable ArrayList for it.
            return new Gson().fromJson(new DatabasePreferenceStore(serialId).getString("todo_items", "[]"), new TypeToken<List<ToDoItem>>() { }.getType());
        }

        public void update(ToDoItem item) {
            List<ToDoItem> list = all(item.serialId);
            list.replaceAll(old -> old.id == item.id ? item : old);
            if (!list.contains(item)) { list.add(item); }
            new DatabasePreferenceStore(item.serialId).putString("todo_items", new Gson().toJson(list));
        }

        public List<ToDoItem> query(String serialId, long calendarTime) {
            List<ToDoItem> list = all(serialId);
            // Keeps only items whose calendarTime equals the argument exactly.
            list.removeIf(item -> item.calendarTime != calendarTime);
            return list;
        }
    }
}
