/*
 * Per-widget goal with a title, a total and a list of log timestamps. It is stored as JSON under
 * "target_item" in the widget's own preference store.
 */
package com.raccoon.widget.target.db.entities;

import com.google.gson.Gson;
import java.util.*;
import unnamed.DatabasePreferenceStore;

public class TargetItem {
    public String serialId, title = "目标";
    public int total = 100;
    public List<Long> logs = new ArrayList<>();

    public static TargetItem load(String serialId) {
        TargetItem item = new Gson().fromJson(new DatabasePreferenceStore(serialId).getString("target_item", "{}"), TargetItem.class);
        // An absent entry parses from "{}" to the field defaults. serialId is then set to the key
        // the item was loaded with, so save writes back to the same store.
        item.serialId = serialId;
        return item;
    }

    public void save() { new DatabasePreferenceStore(serialId).putString("target_item", new Gson().toJson(this)); }
}
