package com.raccoon.stub;

// Stand-in for WeChat QR sign-in: a grey placeholder QR, then a timeout.

import android.graphics.*;
import android.os.*;
import com.tencent.mm.opensdk.diffdev.*;
import java.io.ByteArrayOutputStream;

public final class WeChatQrAuth implements IDiffDevOAuth {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public boolean auth(String appId, String scope, String nonceStr, String timestamp, String signature, OAuthListener listener) {
        Bitmap qr = Bitmap.createBitmap(25, 25, Bitmap.Config.ARGB_8888);
        qr.eraseColor(Color.LTGRAY);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        qr.compress(Bitmap.CompressFormat.PNG, 100, png);
        handler.post(() -> listener.onAuthGotQrcode(null, png.toByteArray()));
        // Every sign-in times out after 60 seconds; unlike the WeChat SDK's QR, this blank one can
        // never be scanned.
        handler.postDelayed(() -> listener.onAuthFinish(OAuthErrCode.WechatAuth_Err_Timeout, null), 60_000);
        return true;
    }

    public boolean stopAuth() {
        handler.removeCallbacksAndMessages(null);
        return true;
    }

    public void addListener(OAuthListener l) { }

    public void removeListener(OAuthListener l) { }

    public void removeAllListeners() { }

    public void detach() { stopAuth(); }
}
