package com.raccoon.widget.chat;

import android.widget.RemoteViews;
import com.raccoon.comm.widget.global.feature.*;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.chat.feature.ChatNickUpdateFeature;
import com.raccoon.widget.text.FeatureViews;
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
        return FeatureViews.textWidget(res, res.style.get("小浣熊", String.class, "chat_nick") + "：" + res.style.get("今天也要开心哦～", String.class, "chat_reply"), null);
    }
}
