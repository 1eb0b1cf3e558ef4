/*
 * Loads the page from the url extra into a WebView with JavaScript enabled, titled from the title
 * extra, and adds it to the picker's content area.
 */
package com.raccoon.comm.widget.global.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.*;
import com.example.raccoon.dialogwidget.R;
import unnamed.ClickRouter;

public class BuiltInWebActivity extends PickerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(getIntent().getStringExtra("title"));
        closeBtn.setOnClickListener(new ClickRouter(3, this));
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
        ((ViewGroup) findViewById(R.id.content_layout)).addView(webView);
    }
}
