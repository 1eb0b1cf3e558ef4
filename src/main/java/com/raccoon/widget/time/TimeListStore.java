package com.raccoon.widget.time;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.Date;

import unnamed.DatabasePreferenceStore;

public final class TimeListStore {
    public static final SimpleDateFormat DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static final class Entry {
        public String title;
        public long time;
    }

    public static List<Entry> load(String serialId) {
        String json = new DatabasePreferenceStore(serialId).getString("time_list", "[]");
        List<Entry> list = new Gson().fromJson(json, new TypeToken<List<Entry>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void save(String serialId, List<Entry> list) {
        new DatabasePreferenceStore(serialId).putString("time_list", new Gson().toJson(list));
    }

    public static String format(long time) {
        return DATE.format(new Date(time));
    }

    public static long daysFromToday(long time) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return Math.floorDiv(time - c.getTimeInMillis(), 86400000L);
    }

    public static DatePickerDialog pickDate(Context context, long time, java.util.function.LongConsumer listener) {
        Calendar c = Calendar.getInstance();
        if (time > 0) {
            c.setTimeInMillis(time);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, y, m, d) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(y, m, d);
            listener.accept(picked.getTimeInMillis());
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        return dialog;
    }

    public static void pickInto(TextView dateTv) {
        long time = dateTv.getTag() instanceof Long ? (Long) dateTv.getTag() : 0;
        pickDate(dateTv.getContext(), time, picked -> {
            dateTv.setTag(picked);
            dateTv.setText(format(picked));
        });
    }
}
