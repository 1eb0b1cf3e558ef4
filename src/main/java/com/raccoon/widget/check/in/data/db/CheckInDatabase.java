package com.raccoon.widget.check.in.data.db;

import android.content.*;
import android.database.Cursor;
import android.database.sqlite.*;

import com.raccoon.widget.check.in.data.db.entities.CheckInItem;

import java.util.*;

import unnamed.AppContextHolder;

public final class CheckInDatabase extends SQLiteOpenHelper {
    private static CheckInDatabase instance;

    private CheckInDatabase(Context context) {
        super(context, "check_in.db", null, 1);
    }

    public static synchronized CheckInDatabase getInstance() {
        if (instance == null) {
            instance = new CheckInDatabase(AppContextHolder.getContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE check_in_item (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, create_time INTEGER NOT NULL, sort INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE check_in_record (id INTEGER PRIMARY KEY AUTOINCREMENT, item_id INTEGER NOT NULL, time INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public long insert(CheckInItem item) {
        ContentValues v = new ContentValues();
        v.put("title", item.title);
        v.put("create_time", item.createTime);
        v.put("sort", item.sort);
        item.id = getWritableDatabase().insert("check_in_item", null, v);
        return item.id;
    }

    public void update(CheckInItem item) {
        ContentValues v = new ContentValues();
        v.put("title", item.title);
        v.put("sort", item.sort);
        getWritableDatabase().update("check_in_item", v, "id = ?", new String[]{String.valueOf(item.id)});
    }

    public void delete(CheckInItem item) {
        String[] args = {String.valueOf(item.id)};
        getWritableDatabase().delete("check_in_record", "item_id = ?", args);
        getWritableDatabase().delete("check_in_item", "id = ?", args);
    }

    public List<CheckInItem> items() {
        List<CheckInItem> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, title, create_time, sort FROM check_in_item ORDER BY sort, id", null)) {
            while (c.moveToNext()) {
                CheckInItem item = new CheckInItem();
                item.id = c.getLong(0);
                item.title = c.getString(1);
                item.createTime = c.getLong(2);
                item.sort = c.getInt(3);
                list.add(item);
            }
        }
        return list;
    }

    public CheckInItem find(long id) {
        for (CheckInItem item : items()) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    public List<Long> records(long itemId) {
        List<Long> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT time FROM check_in_record WHERE item_id = ? ORDER BY time DESC",
                new String[]{String.valueOf(itemId)})) {
            while (c.moveToNext()) {
                list.add(c.getLong(0));
            }
        }
        return list;
    }

    public boolean isCheckedIn(long itemId, long day) {
        long start = startOfDay(day);
        try (Cursor c = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM check_in_record WHERE item_id = ? AND time >= ? AND time < ?",
                new String[]{String.valueOf(itemId), String.valueOf(start), String.valueOf(start + 86400000L)})) {
            return c.moveToFirst() && c.getInt(0) > 0;
        }
    }

    public boolean checkIn(long itemId) {
        long now = System.currentTimeMillis();
        if (isCheckedIn(itemId, now)) {
            return false;
        }
        ContentValues v = new ContentValues();
        v.put("item_id", itemId);
        v.put("time", now);
        getWritableDatabase().insert("check_in_record", null, v);
        return true;
    }

    public void deleteRecord(long itemId, long time) {
        getWritableDatabase().delete("check_in_record", "item_id = ? AND time = ?", new String[]{String.valueOf(itemId), String.valueOf(time)});
    }

    public void clearRecords(long itemId) {
        getWritableDatabase().delete("check_in_record", "item_id = ?", new String[]{String.valueOf(itemId)});
    }
}
