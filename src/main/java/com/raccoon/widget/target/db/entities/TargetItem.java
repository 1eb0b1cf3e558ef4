package com.raccoon.widget.target.db.entities;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import unnamed.DatabasePreferenceStore;

public class TargetItem {
    public String serialId;
    public String title;
    public int total;
    public List<Long> logs = new ArrayList<>();

    public static TargetItem load(String serialId, String title, int total) {
        String json = new DatabasePreferenceStore(serialId).getString("target_item", null);
        TargetItem item = json == null ? null : new Gson().fromJson(json, TargetItem.class);
        if (item == null) {
            item = new TargetItem();
            item.serialId = serialId;
            item.logs = new ArrayList<>();
        }
        item.title = title;
        item.total = total;
        return item;
    }

    public void save() {
        new DatabasePreferenceStore(serialId).putString("target_item", new Gson().toJson(this));
    }
}
