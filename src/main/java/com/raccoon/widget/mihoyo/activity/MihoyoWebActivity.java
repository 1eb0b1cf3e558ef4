package com.raccoon.widget.mihoyo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.*;
import android.widget.*;

import com.xxxlin.core.activity.BaseActivity;
import com.xxxlin.core.utils.ToastUtils;

import unnamed.CommandRunnable;
import unnamed.MultiTargetListener;
import unnamed.QuadrantActionHandler;

public class MihoyoWebActivity extends BaseActivity {
    public static final String[] SITES = {"https://www.miyoushe.com/", "https://www.hoyolab.com/"};
    public WebView webView;
    public String currentUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("网页登录");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        String[] names = {"米游社", "HoYoLAB"};
        for (int i = 0; i < SITES.length; i++) {
            Button site = new Button(this);
            site.setText(names[i]);
            String url = SITES[i];
            site.setOnClickListener(v -> new MultiTargetListener(0, this).onUrlSelected(url));
            bar.addView(site);
        }
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> new CommandRunnable(3, this, CookieManager.getInstance().getCookie(currentUrl)).run());
        bar.addView(done);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        root.addView(bar);
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        new QuadrantActionHandler(0, this).onAction(SITES[0]);
    }

    public static void openUrl(MihoyoWebActivity activity, String url) {
        activity.currentUrl = url;
        activity.webView.loadUrl(url);
    }

    public static void onUrlSelected(MihoyoWebActivity activity, String url) {
        openUrl(activity, url);
    }

    public static void handleResult(MihoyoWebActivity activity, String cookie) {
        if (cookie == null || !cookie.contains("ltoken")) {
            ToastUtils.show("未检测到登录信息，请先在网页中登录");
            return;
        }
        activity.setResult(RESULT_OK, new Intent().putExtra("cookie", cookie));
        activity.finish();
    }
}
