package com.raccoon.widget.chat.feature;

import android.view.*;
import com.raccoon.widget.text.FeatureViews;
import java.io.IOException;
import unnamed.*;

public class ChatNickUpdateFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return FeatureViews.row(getContext(), "昵称", "修改", new ViewClickDispatcher(3, this));
    }

    public static void onViewClick(ChatNickUpdateFeature f, View view) {
        FeatureViews.editDialog(f.getContext(), "昵称", (String) f.getStyle().get("小浣熊", String.class, "chat_nick"), false, null, (d, v) -> {
            String nick = FeatureViews.input(d);
            if (nick != null && nick.length() <= 12) {
                d.dismiss();
                f.notifyStyle("chat_nick", nick);
            }
        });
    }

    public static Object handle(LoginResult result) throws IOException {
        if (result == null || !result.response.isSuccessful()) { throw new IOException(result == null ? "no reply" : result.info); }
        return result.body == null ? "" : result.body.string();
    }
}
