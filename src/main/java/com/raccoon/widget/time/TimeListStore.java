/*
 * Date helpers for the time widgets: a JSON-stored list of titled dates per widget, date
 * formatting and day differences. It also runs date-picker flows that write the picked day into a
 * feature's style, a TextView's tag or an Entry. pickInto keeps the millis in the view's tag and
 * fill reads that tag back, so fill rejects a view until a date has been picked into it.
 */
package com.raccoon.widget.time;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raccoon.widget.time.databinding.AppwidgetTimeListActionDialogBinding;
import com.xxxlin.core.utils.ToastUtils;
import java.time.*;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.LongConsumer;
import com.raccoon.widget.time.feature.LifeDateFeature;
import unnamed.*;

public final class TimeListStore {
    public static final class Entry {
        public String title;
        public long time;

        /**
         * The title, two spaces, then the date as yyyy-MM-dd.
         */
        @Override
        public String toString() { return title + "  " + format(time); }
    }

    public static List<Entry> load(String serialId) {
        // A widget with no saved list gets an empty list parsed from "[]".
        return new Gson().fromJson(new DatabasePreferenceStore(serialId).getString("time_list", "[]"), new TypeToken<List<Entry>>() { }.getType());
    }

    public static void save(String serialId, List<Entry> list) { new DatabasePreferenceStore(serialId).putString("time_list", new Gson().toJson(list)); }

    public static String format(long time) { return DateFormat.format("yyyy-MM-dd", time).toString(); }

    public static long daysFromToday(long time) {
        // Signed count of whole days from today to the date in the device's zone: tomorrow gives
        // 1, yesterday -1 and today 0.
        return LocalDate.now().until(Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate(), ChronoUnit.DAYS);
    }

    public static void pickDate(Context context, long time, LongConsumer listener) {
        Calendar c = Calendar.getInstance();
        // A time of 0 or less opens the picker on today.
        if (time > 0) { c.setTimeInMillis(time); }
        // The result is local midnight of the picked day. Month is zero-based on both sides, so no
        // adjustment is needed.
        new DatePickerDialog(context, (view, y, m, d) -> listener.accept(new GregorianCalendar(y, m, d).getTimeInMillis()),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static void pick(BaseFeature feature, String key) { pickDate(feature.getContext(), LifeDateFeature.date(feature.getStyle(), key), time -> feature.notifyStyle(key, time)); }

    public static void pickInto(TextView dateTv) {
        // A tag that isn't a Long, such as no tag yet, starts the picker on today.
        pickDate(dateTv.getContext(), dateTv.getTag() instanceof Long ? (Long) dateTv.getTag() : 0, picked -> {
            dateTv.setTag(picked);
            dateTv.setText(format(picked));
        });
    }

    public static boolean fill(Entry entry, AppwidgetTimeListActionDialogBinding binding) {
        String title = binding.titleEt.getText().toString().trim();
        // The title is checked first, so when both are missing only the name prompt shows. The
        // entry is left untouched on failure.
        if (title.isEmpty() || !(binding.dateTv.getTag() instanceof Long)) {
            ToastUtils.show(title.isEmpty() ? "请输入名称" : "请选择日期");
            return false;
        }
        entry.title = title;
        entry.time = (Long) binding.dateTv.getTag();
        return true;
    }
}
