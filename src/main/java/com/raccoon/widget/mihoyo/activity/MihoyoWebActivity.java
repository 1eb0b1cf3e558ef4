/*
 * In-app browser login: the user signs in on one of two sites, then the done button reads the
 * WebView cookies for currentUrl and passes them on. openUrl records the URL as currentUrl before
 * loading it, so the cookie lookup matches the page shown. handleResult accepts only a cookie
 * containing ltoken and returns it as the cookie extra.
 */
package com.raccoon.widget.mihoyo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.*;
import android.widget.LinearLayout;
import com.raccoon.widget.weather.api.ModuleApi;
import com.xxxlin.core.activity.BaseActivity;
import unnamed.*;

public class MihoyoWebActivity extends BaseActivity {
    public WebView webView;
    public String currentUrl;

    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setTitle("网页登录");
        var bar = new LinearLayout(this);
        for (String site : new String[]{"miyoushe", "hoyolab"}) {
            bar.addView(ModuleApi.button(this, site, v -> new MultiTargetListener(0, this).onUrlSelected("https://www." + site + ".com/")));
        }
        // The cookie is read at click time, after the user has signed in, for whatever currentUrl
        // holds at that moment.
        bar.addView(ModuleApi.button(this, "完成", v -> new CommandRunnable(3, this, CookieManager.getInstance().getCookie(currentUrl)).run()));
        webView = ModuleApi.fill(new WebView(this), 1);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(ModuleApi.column(bar, webView));
        new QuadrantActionHandler(0, this).onAction("https://www.miyoushe.com/");
    }

    public static void openUrl(MihoyoWebActivity a, String url) {
        a.currentUrl = url;
        a.webView.loadUrl(url);
    }

    public static void handleResult(MihoyoWebActivity a, String cookie) {
        // Concatenating with an empty string turns a null cookie into the text null. The check
        // then fails with a toast instead of throwing.
        if (!("" + cookie).contains("ltoken")) {
            a.toast("请先在网页中登录");
            return;
        }
        a.setResult(RESULT_OK, new Intent().putExtra("cookie", cookie));
        a.finish();
    }
}
