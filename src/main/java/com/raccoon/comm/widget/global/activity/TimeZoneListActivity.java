/*
 * Lists time zones filtered by search text. A tapped zone is shown in a confirmation dialog before
 * the done handler acts on it.
 */
package com.raccoon.comm.widget.global.activity;

import android.os.Bundle;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import unnamed.*;

public class TimeZoneListActivity extends PickerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(R.string.pick_time_zone);
        // The done button's handler receives the tapped TimeZoneItem, and the dialog shows its
        // label.
        adapter.onRowClick = (position, item) -> new CommAlertDialog(this, false)
                .setMessage(((TimeZoneList.TimeZoneItem) item).label).setFirstBtn(R.string.cancel, null)
                .setSecondlyBtn(R.string.done, new DialogActionHandler(1, this, item)).show();
        enableSearch(this::load);
        load("");
    }

    private void load(String filter) {
        // The filter is given to the source, with an empty filter on the first load. Each row
        // shows the label over the zone id.
        load(new MultiTypeCallback(0, filter), list -> {
            for (TimeZoneList.TimeZoneItem item : ((TimeZoneList) list).items) { adapter.add(item.label, item.zoneId, item); }
        });
    }
}
