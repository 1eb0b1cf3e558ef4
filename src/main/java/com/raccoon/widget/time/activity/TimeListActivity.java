/*
 * Hosts the time-list editor, with an add-button fragment above an editable list fragment in one
 * column. Either fragment calls onListChanged after changing the shared entries. That call saves
 * them for this widget, refreshes the list and updates the widget.
 */
package com.raccoon.widget.time.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import com.raccoon.widget.time.TimeListStore;
import com.raccoon.widget.time.fragment.*;
import com.raccoon.widget.text.FeatureViews;
import unnamed.WidgetHostActivity;

public class TimeListActivity extends WidgetHostActivity {
    /**
     * Created together with the activity so TimeListAddFragment can reach the same list through
     * it.
     */
    public TimeListEditFragment editFragment = new TimeListEditFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = FeatureViews.column(this);
        root.setId(View.generateViewId());
        setContentView(root);
        // commitNow attaches both fragments before onCreate returns, and the add order puts the
        // button above the list.
        getSupportFragmentManager().beginTransaction().add(root.getId(), new TimeListAddFragment())
                .add(root.getId(), editFragment).commitNow();
    }

    public void onListChanged() {
        TimeListStore.save(getWidgetSerialId(), editFragment.entries);
        editFragment.adapter.notifyDataSetChanged();
        notifyWidget();
    }
}
