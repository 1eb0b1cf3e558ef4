/*
 * Settings row for editing the chat nickname. The dialog accepts a non-null name of at most 12
 * characters and saves it to the style right away. It then sends the name to the server and stores
 * the reply text as "chat_reply", or shows a toast on error. handle turns a login result into its
 * message, or an IOException when the call failed.
 */
package com.raccoon.widget.chat.feature;

import android.view.*;
import com.raccoon.comm.widget.global.app.bean.LoginResp;
import com.raccoon.widget.text.FeatureViews;
import com.xxxlin.core.utils.ToastUtils;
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
            // A null or longer name leaves the dialog open without saving.
            if (nick != null && nick.length() <= 12) {
                d.dismiss();
                // The nickname is saved before the network call, so it is kept even if the request
                // fails.
                f.notifyStyle("chat_nick", nick);
                ApiClient.INSTANCE.updateNick(nick).subscribeOn(RxSchedulers.io).map(new ResponseMapperClickListener(0)).observeOn(RxSchedulers.get())
                        .subscribe(reply -> f.notifyStyle("chat_reply", reply), e -> ToastUtils.show(e.getMessage()));
            }
        });
    }

    public static Object handle(LoginResult result) throws IOException {
        // Fails when the HTTP response was unsuccessful or the body is missing, and carries
        // result.info as the message.
        if (!result.response.isSuccessful() || result.loginResp == null) { throw new IOException(result.info); }
        return ((LoginResp) result.loginResp).getMsg();
    }
}
