package com.raccoon.widget.chat.feature;

import android.view.*;
import android.widget.LinearLayout;

import com.raccoon.widget.text.FeatureViews;

import java.io.IOException;

import unnamed.BaseFeature;
import unnamed.LoginResult;
import unnamed.ViewClickDispatcher;

public class ChatNickUpdateFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "昵称");
        FeatureViews.button(row, "修改", new ViewClickDispatcher(3, this));
        return row;
    }

    public static void onViewClick(ChatNickUpdateFeature feature, View view) {
        FeatureViews.editDialog(feature.getContext(), "昵称", (String) feature.getStyle().get("小浣熊", String.class, "chat_nick"), false,
                null, (d, v) -> {
                    String nick = FeatureViews.input(d);
                    if (nick != null && nick.length() <= 12) {
                        d.dismiss();
                        feature.notifyStyle("chat_nick", nick);
                    }
                });
    }

    public static Object handle(LoginResult result) throws IOException {
        if (result == null || result.response == null || !result.response.isSuccessful()) {
            throw new IOException(result == null ? "no reply" : String.valueOf(result.info));
        }
        return result.body == null ? "" : result.body.string();
    }
}
