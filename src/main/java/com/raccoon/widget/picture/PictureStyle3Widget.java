package com.raccoon.widget.picture;

import android.graphics.*;
import android.view.View;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.picture.feature.*;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseFeature;
import unnamed.DesignResource;
import unnamed.DispatchCallback;
import unnamed.NotificationInfo;

public class PictureStyle3Widget extends SDKWidget {
    public static final String[] KEYS = {"picture_path_0", "picture_path_1", "picture_path_2"};

    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(56, "三联图片", 4, 2, false, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        return Arrays.asList(new ImageFeature(), new NewImageFeature(), new MIUINewImageFeature());
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        RemoteViews views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_picture_style3);
        views.removeAllViews(R.id.picture_container);
        NotificationInfo info = new NotificationInfo(res.context, res.style, Color.WHITE, Color.TRANSPARENT);
        DispatchCallback builder = new DispatchCallback(0, info);
        int shown = 0;
        for (int i = 0; i < KEYS.length; i++) {
            String path = (String) res.style.get("", String.class, KEYS[i]);
            if (!path.isEmpty() && new File(path).exists()) {
                views.addView(R.id.picture_container, builder.buildRemoteViews(shown++, path));
            }
        }
        views.setViewVisibility(R.id.picture_empty_tv, shown == 0 ? View.VISIBLE : View.GONE);
        return views;
    }

    public static RemoteViews buildRemoteViews(NotificationInfo info, int index, String path) {
        RemoteViews cell = new RemoteViews(info.context.getPackageName(), R.layout.appwidget_picture_cell);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > 512) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null) {
            cell.setImageViewBitmap(R.id.picture_img, bitmap);
        }
        cell.setTextViewText(R.id.picture_index_tv, String.valueOf(index + 1));
        cell.setTextColor(R.id.picture_index_tv, AppUtils.resolveTextColor(info));
        return cell;
    }
}
