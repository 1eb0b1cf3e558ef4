package com.raccoon.widget.todo.db;

import android.content.*;
import android.database.Cursor;
import android.database.sqlite.*;

import com.raccoon.widget.todo.db.entities.ToDoItem;

import java.util.*;

import unnamed.AppContextHolder;

public final class WidgetTodoDatabase extends SQLiteOpenHelper {
    private static WidgetTodoDatabase instance;
    private final ToDoItemDao dao = new ToDoItemDao();

    private WidgetTodoDatabase(Context context) {
        super(context, "widget_todo.db", null, 1);
    }

    public static synchronized WidgetTodoDatabase getInstance() {
        if (instance == null) {
            instance = new WidgetTodoDatabase(AppContextHolder.getContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE todo_item (id INTEGER PRIMARY KEY, serial_id TEXT NOT NULL, title TEXT, done INTEGER NOT NULL, create_time INTEGER NOT NULL, calendar_time INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ToDoItemDao toDoItemDao() {
        return dao;
    }

    public final class ToDoItemDao {
        public void insert(ToDoItem item) {
            getWritableDatabase().insertWithOnConflict("todo_item", null, values(item), SQLiteDatabase.CONFLICT_REPLACE);
        }

        public void update(ToDoItem item) {
            getWritableDatabase().update("todo_item", values(item), "id = ?", new String[]{String.valueOf(item.id)});
        }

        public void delete(ToDoItem item) {
            getWritableDatabase().delete("todo_item", "id = ?", new String[]{String.valueOf(item.id)});
        }

        public List<ToDoItem> query(String serialId, long calendarTime) {
            List<ToDoItem> list = new ArrayList<>();
            try (Cursor c = getReadableDatabase().rawQuery("SELECT id, serial_id, title, done, create_time, calendar_time FROM todo_item WHERE serial_id = ? AND calendar_time = ? ORDER BY done, create_time",
                    new String[]{serialId, String.valueOf(calendarTime)})) {
                while (c.moveToNext()) {
                    ToDoItem item = new ToDoItem();
                    item.id = c.getLong(0);
                    item.serialId = c.getString(1);
                    item.title = c.getString(2);
                    item.done = c.getInt(3) != 0;
                    item.createTime = c.getLong(4);
                    item.calendarTime = c.getLong(5);
                    list.add(item);
                }
            }
            return list;
        }

        private ContentValues values(ToDoItem item) {
            ContentValues v = new ContentValues();
            v.put("id", item.id);
            v.put("serial_id", item.serialId);
            v.put("title", item.title);
            v.put("done", item.done ? 1 : 0);
            v.put("create_time", item.createTime);
            v.put("calendar_time", item.calendarTime);
            return v;
        }
    }
}
