/*
 * Stores all check-in items as one JSON array under the "items" key of a preference store and
 * rewrites the whole array on every change. Each read parses a new list sorted by the sort field,
 * so callers get their own objects and must save through update to persist edits. Records are
 * millisecond times kept newest first.
 */
package com.raccoon.widget.check.in.data.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raccoon.widget.check.in.data.db.entities.CheckInItem;
import com.raccoon.widget.time.TimeListStore;
import java.util.*;
import unnamed.DatabasePreferenceStore;

public final class CheckInDatabase {
    private static final DatabasePreferenceStore store = new DatabasePreferenceStore("check_in");

    public static List<CheckInItem> items() {
        // A missing key reads as an empty JSON array, so an empty store yields an empty list
        // rather than null.
        List<CheckInItem> list = new Gson().fromJson(store.getString("items", "[]"), new TypeToken<List<CheckInItem>>() { }.getType());
        // List.sort is stable, so items with equal sort values keep their stored order.
        list.sort(Comparator.comparingInt(item -> item.sort));
        return list;
    }

    /**
     * Drops any stored entry with the same id, then appends the item when keep is true. Because
     * items are appended, stored order does not follow sort; items() restores that order on every
     * read.
     */
    private static void save(CheckInItem item, boolean keep) {
        List<CheckInItem> list = items();
        list.removeIf(old -> old.id == item.id);
        if (keep) { list.add(item); }
        store.putString("items", new Gson().toJson(list));
    }

    public static void insert(CheckInItem item) {
        // The id is the current time in milliseconds, assigned before the first save.
        item.id = System.currentTimeMillis();
        update(item);
    }

    public static void update(CheckInItem item) { save(item, true); }

    public static void delete(CheckInItem item) { save(item, false); }

    /**
     * Returns null when no item has the id.
     */
    public static CheckInItem find(long id) { return items().stream().filter(item -> item.id == id).findFirst().orElse(null); }

    /**
     * True only when the newest record, kept at index 0, is zero days from today according to
     * TimeListStore.
     */
    public static boolean isCheckedIn(CheckInItem item) { return !item.records.isEmpty() && TimeListStore.daysFromToday(item.records.get(0)) == 0; }

    public static boolean checkIn(long itemId) {
        CheckInItem item = find(itemId);
        if (isCheckedIn(item)) { return false; }
        // Prepending keeps records newest first, which isCheckedIn relies on.
        item.records.add(0, System.currentTimeMillis());
        update(item);
        return true;
    }

    public static void deleteRecord(long itemId, long time) {
        CheckInItem item = find(itemId);
        // Boxing to Long selects remove(Object), which drops the first record equal to the time; a
        // plain long would call remove(int) and treat the time as an index.
        item.records.remove(Long.valueOf(time));
        update(item);
    }

    public static void clearRecords(long itemId) {
        CheckInItem item = find(itemId);
        item.records.clear();
        update(item);
    }
}
