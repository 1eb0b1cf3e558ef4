/*
 * Lays out up to three pictures as numbered cells in one container. The paths come from the style
 * keys picture_path_0 to picture_path_2, which the three image features write. buildRemoteViews
 * makes a cell by decoding the file at reduced size and labelling it with its position. An
 * empty-state text shows when none of the paths is an existing file.
 */
package com.raccoon.widget.picture;

import android.graphics.*;
import android.view.View;
import android.widget.RemoteViews;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.feature.*;
import com.raccoon.widget.picture.feature.*;
import com.raccoon.widget.weather.api.ModuleApi;
import java.io.File;
import unnamed.*;

public class PictureStyle3Widget extends ModuleApi.Widget {
    public PictureStyle3Widget() { super(56, "三联图片", 4, 2, 21, ImageFeature::new, NewImageFeature::new, MIUINewImageFeature::new,
            CommFontColorFeature::new, CommFontAlphaFeature::new); }

    public RemoteViews onCreateRemoteViews(DesignResource res) {
        var views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_picture_style3);
        // Clearing the container first means only the cells added in this pass appear.
        views.removeAllViews(R.id.picture_container);
        var builder = new DispatchCallback(0, new NotificationInfo(res.context, res.style, Color.WHITE, Color.TRANSPARENT));
        // shown counts only existing files, so cells are numbered without gaps: if only paths 0
        // and 2 exist, they get indexes 0 and 1.
        int shown = 0;
        for (int i = 0; i < 3; i++) {
            var path = (String) res.style.get("", String.class, "picture_path_" + i);
            if (new File(path).isFile()) {
                views.addView(R.id.picture_container, builder.buildRemoteViews(shown++, path));
            }
        }
        views.setViewVisibility(R.id.picture_empty_tv, shown == 0 ? View.VISIBLE : View.GONE);
        return views;
    }

    public static RemoteViews buildRemoteViews(NotificationInfo info, int index, String path) {
        var cell = new RemoteViews(info.context.getPackageName(), R.layout.appwidget_picture_cell);
        var o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        o.inJustDecodeBounds = false;
        // The first decode reads only the size. The sample size then keeps the long side near or
        // below 512 pixels: 4000x3000 gives 4000/512+1 = 8 and a 500x375 bitmap, while 300x200
        // gives 1 and stays full size.
        o.inSampleSize = Math.max(o.outWidth, o.outHeight) / 512 + 1;
        cell.setImageViewBitmap(R.id.picture_img, BitmapFactory.decodeFile(path, o));
        // Labels are 1-based, so index 0 shows 1.
        cell.setTextViewText(R.id.picture_index_tv, String.valueOf(index + 1));
        cell.setTextColor(R.id.picture_index_tv, AppUtils.resolveTextColor(info));
        return cell;
    }
}
