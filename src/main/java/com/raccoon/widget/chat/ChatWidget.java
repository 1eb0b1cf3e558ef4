/*
 * Chat widget whose text reads "nick：reply" from the style, with default strings for both. Under
 * the text it draws a 400 by 100 strip of four 100-pixel slots: three pictures and the first frame
 * of a video, each taken from a file path in the style. A slot whose path is not a file stays
 * transparent.
 */
package com.raccoon.widget.chat;

import android.graphics.*;
import android.graphics.drawable.Icon;
import android.media.MediaMetadataRetriever;
import android.widget.RemoteViews;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.feature.*;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.chat.feature.ChatNickUpdateFeature;
import com.raccoon.widget.text.FeatureViews;
import java.io.File;
import java.util.*;
import unnamed.*;

public class ChatWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() { return new WidgetInfo(19, "聊天", 4, 2, false, 21); }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        return Arrays.asList(new ChatNickUpdateFeature(), new CommHeadPictureFeature(), new CommTemplateHeadPicture0Feature(),
                new CommTemplateHeadPicture1Feature(), new CommVideoFeature());
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        // The nick and reply each fall back to a default when the style lacks "chat_nick" or
        // "chat_reply".
        RemoteViews views = FeatureViews.textWidget(res, res.style.get("小浣熊", String.class, "chat_nick") + "：" + res.style.get("今天也要开心哦～", String.class, "chat_reply"), null);
        Bitmap heads = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(heads);
        String[] keys = {"head_picture", "template_head_picture_0", "template_head_picture_1", "video_file"};
        for (int i = 0; i < keys.length; i++) {
            String path = "" + res.style.getOrDefault(keys[i], "");
            // Slots 0 to 2 are decoded as images, and slot 3 takes a video frame through frame().
            Bitmap picture = !new File(path).isFile() ? null : i < 3 ? BitmapFactory.decodeFile(path) : frame(path);
            if (picture != null) {
                // Slot i covers x from i*100 to i*100+100; for example the video frame (i = 3)
                // fills 300 to 400, scaled to 100 by 100.
                canvas.drawBitmap(picture, null, new Rect(i * 100, 0, i * 100 + 100, 100), null);
            }
        }
        views.setImageViewIcon(R.id.img_fit_center, Icon.createWithBitmap(heads));
        return views;
    }

    /**
     * Returns null if the file cannot be opened or read, which leaves the video slot empty.
     */
    static Bitmap frame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Bitmap frame = retriever.getFrameAtTime();
            WidgetActionDispatcher.closeObject(retriever);
            return frame;
        } catch (Exception e) {
            return null;
        }
    }
}
