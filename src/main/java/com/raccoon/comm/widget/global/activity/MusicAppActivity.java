/*
 * Lists apps grouped by letter, with search, and returns the chosen app's package name and label.
 * load stores the keyword, then runs a background source built with this activity and adds each
 * returned AppGroup through addGroup. Row clicks go to a callback, and onMusicAppSelected finishes
 * with the selected app.
 */
package com.raccoon.comm.widget.global.activity;

import android.content.Intent;
import android.os.Bundle;
import com.example.raccoon.dialogwidget.R;
import java.util.*;
import unnamed.*;

public class MusicAppActivity extends PickerActivity {
    public static final Set<String> EXCLUDED_PACKAGES = new HashSet<>(Arrays.asList(
            "com.android.bluetooth", "com.android.server.telecom", "com.android.systemui", "com.android.settings"));

    public static final class AppItem extends AppListActivity.AppItem { }

    public static final class AppGroup {
        public char letter;
        public ArrayList<AppItem> apps;
    }

    /**
     * Set before each load so the source, which is given this activity, can read the current
     * search text.
     */
    public String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(R.string.pick_music_app);
        adapter.onRowClick = (position, item) -> new DispatchCallback(10, this).onItemSelected(position, item.toString());
        enableSearch(this::load);
        // The first load uses an empty keyword.
        load("");
    }

    private void load(String text) {
        keyword = text;
        load(new MultiTypeCallback(11, this), groups -> { for (AppGroup group : (List<AppGroup>) groups) { addGroup(group.letter, group.apps); } });
    }

    public static void onMusicAppSelected(MusicAppActivity activity, int position) {
        // The cast holds for app rows; header rows have a null item, so they get no click
        // listener.
        AppItem app = (AppItem) activity.adapter.items.get(position);
        activity.finishWith(new Intent().putExtra("pkg", app.packageName.toString()).putExtra("label", app.label.toString()));
    }
}
