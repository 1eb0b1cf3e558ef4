package com.raccoon.stub;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for WeChat's QR sign-in service (wechat-sdk DiffDevOAuthFactory.getDiffDevOAuth(), which talks
 * to WeChat's servers): it hands out a placeholder QR image at once and, as nobody can scan it, ends with
 * WechatAuth_Err_Timeout after TIMEOUT_MS. stopAuth() ends it quietly.
 */
public final class WeChatQrAuth implements IDiffDevOAuth {
    public static final long TIMEOUT_MS = 60_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OAuthListener> listeners = new ArrayList<>();

    @Override
    public boolean auth(String appId, String scope, String nonceStr, String timestamp, String signature, OAuthListener listener) {
        addListener(listener);
        byte[] image = qrImage(appId + nonceStr);
        handler.post(() -> {
            for (OAuthListener l : new ArrayList<>(listeners)) {
                l.onAuthGotQrcode(null, image);
            }
        });
        handler.postDelayed(() -> {
            List<OAuthListener> waiting = new ArrayList<>(listeners);
            listeners.clear();
            for (OAuthListener l : waiting) {
                l.onAuthFinish(OAuthErrCode.WechatAuth_Err_Timeout, null);
            }
        }, TIMEOUT_MS);
        return true;
    }

    private static byte[] qrImage(String seed) {
        int size = 25;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        int hash = seed.hashCode();
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                hash = hash * 1103515245 + 12345;
                bitmap.setPixel(x, y, (hash >>> 16 & 1) == 0 ? Color.WHITE : Color.BLACK);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Override
    public boolean stopAuth() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        return true;
    }

    @Override
    public void addListener(OAuthListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(OAuthListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void removeAllListeners() {
        listeners.clear();
    }

    @Override
    public void detach() {
        stopAuth();
    }
}
