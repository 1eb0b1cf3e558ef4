/*
 * Renders the check-in home-screen widget and holds the helpers that the check-in screens share:
 * choosing which item a widget shows, redrawing every widget of this class after a change, a
 * delete-style confirmation dialog, and uploading an item as a plain-text body. A widget shows the
 * item whose id is stored in its style, or the first item in sort order when that id matches
 * nothing. Screens that change data call update afterwards so the widgets redraw, and the confirm
 * helper does this itself after running its action.
 */
package com.raccoon.widget.check.in;

import android.app.PendingIntent;
import android.content.*;
import android.text.format.DateFormat;
import android.widget.RemoteViews;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.check.in.activity.CheckInManagerActivity;
import com.raccoon.widget.check.in.data.db.CheckInDatabase;
import com.raccoon.widget.check.in.data.db.entities.CheckInItem;
import com.raccoon.widget.check.in.feature.CheckInSortFeature;
import java.io.IOException;
import java.util.*;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import okhttp3.*;
import okio.BufferedSink;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.*;

public class CheckInBaseWidget extends ModuleApi.Widget {
    public CheckInBaseWidget() { super(10, "打卡", 2, 2, 21, CheckInSortFeature::new); }

    /**
     * Style key under which a widget stores the id of its chosen item; CheckInSortFeature writes
     * this key after a pick.
     */
    public static final String KEY_ITEM_ID = "check_in_item_id";

    /**
     * An unset key reads as 0. When no item has the stored id, the first item in sort order is
     * returned, so null comes back only when there are no items. Example: a stored id of a deleted
     * item, with sorted items [A, B], gives A.
     */
    public static CheckInItem findItem(FontColorInfo style) {
        CheckInItem item = CheckInDatabase.find((long) style.get(0L, Long.class, KEY_ITEM_ID));
        List<CheckInItem> items = CheckInDatabase.items();
        return item != null || items.isEmpty() ? item : items.get(0);
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        Context c = res.context;
        RemoteViews views = new RemoteViews(c.getPackageName(), R.layout.appwidget_check_in);
        CheckInItem item = findItem(res.style);
        // With no item, the title shows the empty-state text and the count and button views keep
        // their layout defaults.
        views.setTextViewText(R.id.check_in_title_tv, item == null ? c.getString(R.string.appwidget_check_in_empty) : item.title);
        if (item != null) {
            views.setTextViewText(R.id.check_in_count_tv, c.getString(R.string.appwidget_check_in_count_format, item.records.size()));
            views.setTextViewText(R.id.check_in_btn, c.getString(CheckInDatabase.isCheckedIn(item)
                    ? R.string.appwidget_check_in_done : R.string.appwidget_check_in));
        }
        // Previews get no click handlers. In a live widget, both the whole widget and the button
        // open the manager screen; neither checks in directly.
        if (!res.preview) {
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from outside any
            // activity task. The single PendingIntent is shared by both click targets below.
            PendingIntent open = PendingIntent.getActivity(c, 10, new Intent(c, CheckInManagerActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.check_in_root, open);
            views.setOnClickPendingIntent(R.id.check_in_btn, open);
        }
        return views;
    }

    /**
     * Ignores its argument (callers pass null) and asks the widget center to redraw every instance
     * of this widget class.
     */
    public static void update(Subscriber subscriber) { AppWidgetCenter.refreshWidget(AppWidgetCenter.get(), CheckInBaseWidget.class); }

    /**
     * The second button is styled and labelled as delete. The cancel listener comes from the
     * caller and may be null, as CheckInDetailAdapter passes. Confirming dismisses the dialog,
     * runs the action, then refreshes the widgets, so callers need not call update themselves.
     */
    public static void confirm(Context context, CharSequence message, CommAlertDialog.OnClickListener cancel, Runnable action) {
        new CommAlertDialog(context, false).setMessage(message).setFirstBtn(R.string.cancel, cancel)
                .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.DELETE).setSecondlyBtn(R.string.delete, (d, v) -> {
                    d.dismiss();
                    action.run();
                    update(null);
                }).show();
    }

    /**
     * Sends whatever the writer produces as a UTF-8 text/plain body, ending each line with a
     * newline, and passes the response through the caller's mapper. The writer runs when OkHttp
     * writes the request body, not when this method returns.
     */
    public static Observable<Object> sync(DataWriter writer, Function<Object, Object> mapper) {
        return ApiClient.INSTANCE.syncCheckIn(new RequestBody() {
            @Override
            public MediaType contentType() { return MediaType.get("text/plain; charset=utf-8"); }

            @Override
            public void writeTo(BufferedSink sink) throws IOException { writer.write(line -> sink.writeUtf8(line).writeUtf8("\n")); }
        }).map(mapper);
    }

    /**
     * Resolves the widget's style from its serial id and picks the item in the same way the widget
     * render does.
     */
    public static void writeData(String widgetSerialId, DataSink sink) throws IOException {
        writeData(findItem(AppWidgetCenter.get().getWidgetStyle(widgetSerialId)), sink);
    }

    /**
     * Writes nothing for a null item. Otherwise it writes the title line, then one line per record
     * in stored order (newest first, because checkIn prepends). Each record is formatted in
     * 24-hour form, so a record made at 9:05 in the morning ends in 09:05.
     */
    public static void writeData(CheckInItem item, DataSink sink) throws IOException {
        if (item != null) {
            sink.writeLine(item.title);
            for (long time : item.records) {
                sink.writeLine(DateFormat.format("yyyy-MM-dd HH:mm", time).toString());
            }
        }
    }
}
