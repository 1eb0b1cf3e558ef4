package com.raccoon.widget.todo.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raccoon.widget.todo.db.entities.ToDoItem;

import java.util.*;

import unnamed.DatabasePreferenceStore;

public final class WidgetTodoDatabase {
    private static final WidgetTodoDatabase instance = new WidgetTodoDatabase();
    private final ToDoItemDao dao = new ToDoItemDao();

    public static WidgetTodoDatabase getInstance() {
        return instance;
    }

    public ToDoItemDao toDoItemDao() {
        return dao;
    }

    public static final class ToDoItemDao {
        private List<ToDoItem> all(String serialId) {
            return new Gson().fromJson(new DatabasePreferenceStore(serialId).getString("todo_items", "[]"), new TypeToken<List<ToDoItem>>() { }.getType());
        }

        private void save(ToDoItem item, boolean keep) {
            List<ToDoItem> list = all(item.serialId);
            list.removeIf(old -> old.id == item.id);
            if (keep) {
                list.add(item);
            }
            new DatabasePreferenceStore(item.serialId).putString("todo_items", new Gson().toJson(list));
        }

        public void insert(ToDoItem item) {
            save(item, true);
        }

        public void update(ToDoItem item) {
            save(item, true);
        }

        public void delete(ToDoItem item) {
            save(item, false);
        }

        public List<ToDoItem> query(String serialId, long calendarTime) {
            List<ToDoItem> list = all(serialId);
            list.removeIf(item -> item.calendarTime != calendarTime);
            list.sort(Comparator.comparing((ToDoItem item) -> item.done).thenComparingLong(item -> item.createTime));
            return list;
        }
    }
}
