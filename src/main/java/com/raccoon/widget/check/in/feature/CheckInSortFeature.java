/*
 * Adds a row to the widget editor with three buttons: pick the item this widget shows, sort items,
 * and sync this widget's item. A pick result stores the returned id under the style key that
 * CheckInBaseWidget.findItem reads.
 */
package com.raccoon.widget.check.in.feature;

import android.content.Intent;
import android.view.*;
import android.widget.LinearLayout;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.widget.check.in.CheckInBaseWidget;
import com.raccoon.widget.check.in.activity.CheckInPickActivity;
import com.raccoon.widget.text.FeatureViews;
import com.xxxlin.core.utils.ToastUtils;
import unnamed.*;

public class CheckInSortFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), getContext().getString(R.string.appwidget_check_in));
        FeatureViews.button(row, getContext().getString(R.string.appwidget_check_in_pick), v ->
                getSuperFragment().startForResult(new Intent(getContext(), CheckInPickActivity.class), (result, data) -> {
                    // data is null when the pick screen closes without confirming, and nothing is
                    // stored then. A missing extra stores 0.
                    if (data != null) { notifyStyle(CheckInBaseWidget.KEY_ITEM_ID, ((Intent) data).getLongExtra("item_id", 0)); }
                }));
        FeatureViews.button(row, getContext().getString(R.string.list_sort), new ViewClickDispatcher(4, this));
        // The data comes from this widget's serial id. On success the mapped reply is shown as a
        // toast string; on failure the exception message is shown.
        FeatureViews.button(row, getContext().getString(R.string.appwidget_check_in_sync), v -> CheckInBaseWidget.sync(new QuadrantActionHandler(0, getSuperFragment().widgetSerialId),
                new WidgetActionDispatcher(0)).subscribe(msg -> ToastUtils.show((String) msg), e -> ToastUtils.show(e.getMessage())));
        return row;
    }
}
