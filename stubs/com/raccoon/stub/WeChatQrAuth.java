package com.raccoon.stub;

// Stand-in for WeChat QR sign-in: a grey placeholder QR, then a timeout.

import android.graphics.*;
import android.os.*;
import com.tencent.mm.opensdk.diffdev.*;
import java.io.ByteArrayOutputStream;
import java.util.*;

public final class WeChatQrAuth implements IDiffDevOAuth {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OAuthListener> listeners = new ArrayList<>();

    public boolean auth(String appId, String scope, String nonceStr, String timestamp, String signature, OAuthListener listener) {
        listeners.add(listener);
        Bitmap qr = Bitmap.createBitmap(25, 25, Bitmap.Config.ARGB_8888);
        qr.eraseColor(Color.LTGRAY);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        qr.compress(Bitmap.CompressFormat.PNG, 100, png);
        handler.post(() -> new ArrayList<>(listeners).forEach(l -> l.onAuthGotQrcode(null, png.toByteArray())));
        handler.postDelayed(() -> {
            List<OAuthListener> waiting = new ArrayList<>(listeners);
            stopAuth();
            waiting.forEach(l -> l.onAuthFinish(OAuthErrCode.WechatAuth_Err_Timeout, null));
        }, 60_000);
        return true;
    }

    public boolean stopAuth() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        return true;
    }

    public void addListener(OAuthListener l) {
        listeners.add(l);
    }

    public void removeListener(OAuthListener l) {
        listeners.remove(l);
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    public void detach() {
        stopAuth();
    }
}
