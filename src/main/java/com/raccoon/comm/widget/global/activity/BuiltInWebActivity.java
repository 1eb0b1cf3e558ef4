package com.raccoon.comm.widget.global.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.*;

import unnamed.ClickRouter;

public class BuiltInWebActivity extends PickerActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(getIntent().getStringExtra("title"));
        closeBtn.setOnClickListener(new ClickRouter(3, this));
        recyclerView.setVisibility(View.GONE);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        contentLayout.addView(webView, 0);
        String url = getIntent().getStringExtra("url");
        if (url != null) webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
