/*
 * Helpers shared by the widgets and settings screens. They include builders that append titled
 * rows, buttons and text to LinearLayouts, and an edit dialog with a reader for its trimmed input.
 * textWidget renders the default single-text RemoteViews, taking background color, picture, text
 * color and click handling from the widget's style.
 */
package com.raccoon.widget.text;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.Icon;
import android.text.*;
import android.view.View;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.*;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import java.io.*;
import unnamed.*;

public final class FeatureViews {
    public static LinearLayout row(Context context, CharSequence title) {
        LinearLayout row = new LinearLayout(context);
        // Weight 1 with zero width lets the title take all spare width, which pushes buttons added
        // later to the row's end.
        text(row, title).setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    public static LinearLayout row(Context context, CharSequence title, CharSequence text, View.OnClickListener listener) {
        LinearLayout row = row(context, title);
        button(row, text, listener);
        return row;
    }

    public static LinearLayout column(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        return column;
    }

    /**
     * Appends the button to the end of the row and returns it, so callers can change its text or
     * keep a reference.
     */
    public static Button button(LinearLayout row, CharSequence text, View.OnClickListener listener) {
        Button button = new Button(row.getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        row.addView(button);
        return button;
    }

    public static TextView text(LinearLayout row, CharSequence text) {
        TextView tv = new TextView(row.getContext());
        tv.setText(text);
        row.addView(tv);
        return tv;
    }

    /**
     * A null serial id maps to the "" store, so the store never receives null.
     */
    public static DatabasePreferenceStore store(String serialId) { return new DatabasePreferenceStore(serialId == null ? "" : serialId); }

    public static RemoteViews textWidget(DesignResource res, CharSequence text, String clickAction) {
        WidgetContext context = new WidgetContext(res, R.layout.appwidget_design_default);
        RemoteViews views = context.remoteViews;
        WidgetLayout layout = new WidgetLayout(context);
        int bg = CommBgColorFeature.getBgColor(res.style, 0xFFFFFF);
        // A color with zero alpha but nonzero RGB is made opaque, so the default 0xFFFFFF becomes
        // white 0xFFFFFFFF. A color of 0 stays fully transparent.
        views.setInt(layout.bgContainer.viewId, "setBackgroundColor", bg >>> 24 == 0 && bg != 0 ? bg | 0xFF000000 : bg);
        // An unset picture gives the path "", which fails to open, so the image gets a null icon.
        views.setImageViewIcon(layout.centerCropImage.viewId, picture(res.context, "" + res.style.getOrDefault("bg_picture", "")));
        views.setTextViewText(R.id.rv_default_text, text);
        views.setTextColor(R.id.rv_default_text, AppUtils.withAlpha(res.style, 0xFF000000));
        String launch = AbsCommLaunchFeature.launchValue(res.style);
        // A launch target from the style wins over clickAction and is sent as "launch:" plus its
        // value. Previews get no click handler, and none is set when both values are null.
        if (!res.preview && (clickAction != null || launch != null)) {
            views.setOnClickPendingIntent(R.id.rv_default_text, AppWidgetCenter.eventPendingIntent(res, R.id.rv_default_text, launch == null ? clickAction : "launch:" + launch));
        }
        return views;
    }

    public static Icon picture(Context context, String path) {
        try (InputStream in = path.startsWith("assets://") ? context.getAssets().open(path.substring(9)) : new FileInputStream(path)) {
            return Icon.createWithBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            return null;
        }
    }

    public static CommAlertDialog editDialog(Context context, CharSequence title, String text, boolean number,
                                             CommAlertDialog.OnClickListener cancel, CommAlertDialog.OnClickListener confirm) {
        CommAlertDialog dialog = new CommAlertDialog(context, true).setTitle(title);
        dialog.getEditText().setText(text);
        // Number mode still allows a leading minus sign for negative values.
        if (number) { dialog.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED); }
        return dialog.setFirstBtn(android.R.string.cancel, cancel).setSecondlyBtn(android.R.string.ok, confirm).show();
    }

    /**
     * Stores the text and closes the dialog only for non-blank input; blank input leaves the
     * dialog open.
     */
    public static void saveInput(BaseFeature f, CommAlertDialog d, String key) {
        String text = input(d);
        if (text != null) {
            d.dismiss();
            f.notifyStyle(key, text);
        }
    }

    public static String input(CommAlertDialog d) {
        String text = d.getEditText().getText().toString().trim();
        // Returns the trimmed text, or null when it is empty after trimming, so callers test for
        // null rather than for blank.
        return TextUtils.isEmpty(text) ? null : text;
    }
}
