/*
 * Keeps a list of RSS feed URLs in the widget style, together with the titles fetched from them.
 * New entries from the add dialog, the recommended feeds and the reorder screen all go through
 * setSubs. setSubs saves the list as JSON under KEY_SUBS, then downloads up to six titles into
 * KEY_ITEMS for RssNewsWidget.
 */
package com.raccoon.widget.news.feature;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.raccoon.comm.widget.global.activity.ListSortActivity;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.weather.api.ModuleApi;
import com.xxxlin.core.utils.ToastUtils;
import java.util.*;
import java.util.regex.*;
import unnamed.*;

public class RssSubFeature extends ModuleApi.Feature {
    public static final String KEY_SUBS = "rss_subs";
    public static final String KEY_ITEMS = "rss_items";

    protected void init() {
        bind("RSS订阅", "添加订阅", v -> new CommAlertDialog(getContext(), true).setTitle("添加订阅")
                .setSecondlyBtn(R.string.done, new MultiTypeCallback(12, this)).show());
        second("推荐订阅", v -> new CommAlertDialog(getContext(), false).setMessage("推荐：科技、新闻")
                .setSecondlyBtn(R.string.done, new DispatchCallback(1, this)).show());
        // Tapping the value text opens ListSortActivity with the current URLs. On RESULT_OK, the
        // list it returns replaces the subscriptions.
        vb.valueTv.setOnClickListener(v -> getSuperFragment().startActivityForResult(new Intent(getContext(), ListSortActivity.class)
                .putStringArrayListExtra("items", ModuleApi.list(getStyle(), KEY_SUBS)), (code, data) -> {
            if ((Integer) code == Activity.RESULT_OK) {
                setSubs(((Intent) data).getStringArrayListExtra("items"));
            }
        }));
    }

    public void onStyleChange(FontColorInfo style) {
        var subs = ModuleApi.list(style, KEY_SUBS);
        value(subs.isEmpty() ? "暂无订阅" : String.join("\n", subs));
    }

    public static void onRssClick(RssSubFeature f, CommAlertDialog d, View v) {
        d.dismiss();
        var subs = ModuleApi.list(f.getStyle(), KEY_SUBS);
        for (String name : new String[]{"科技", "新闻"}) {
            // Removing before adding moves each recommended URL to the end without creating
            // duplicates. For example, with T and N as the two recommended URLs, [T, X] becomes
            // [X, T, N].
            subs.remove(ModuleApi.baseUrl() + "rss/" + name);
            subs.add(ModuleApi.baseUrl() + "rss/" + name);
        }
        f.setSubs(subs);
    }

    public static void onSubDialogClick(RssSubFeature f, CommAlertDialog d, View v) {
        var url = d.getEditText().getText().toString().trim();
        var subs = ModuleApi.list(f.getStyle(), KEY_SUBS);
        if (!url.matches("https?://.+")) {
            ToastUtils.show("地址不正确");
        } else if (subs.contains(url)) {
            ToastUtils.show("已订阅");
        } else {
            d.dismiss();
            subs.add(url);
            f.setSubs(subs);
        }
    }

    public void setSubs(List<String> subs) {
        // The list is saved before fetching, so a failed fetch keeps the new subscriptions but
        // leaves KEY_ITEMS as it was.
        notifyStyle(KEY_SUBS, new Gson().toJson(subs));
        ModuleApi.io(() -> fetchTitles(subs, 6)).subscribe(titles -> notifyStyle(KEY_ITEMS, String.join("\n", titles)), e -> ToastUtils.show("订阅获取失败：" + e.getMessage()));
    }

    /**
     * Titles are capped at max across all feeds together, not per feed. With max 6 and a first
     * feed of ten items, all six titles come from that feed and later feeds add none. If any feed
     * throws while being read, the whole call ends with that exception.
     */
    public static List<String> fetchTitles(List<String> urls, int max) throws Exception {
        var titles = new ArrayList<String>();
        for (String url : urls) {
            // DOTALL lets the lazy match span line breaks. Each match takes the first title after
            // an item tag and strips an optional CDATA wrapper, so a channel title that comes
            // before the first item is skipped.
            var m = Pattern.compile("<item\\b.*?<title>(?:<!\\[CDATA\\[)?(.*?)(?:]]>)?</title>", Pattern.DOTALL).matcher(ModuleApi.getText(url));
            while (titles.size() < max && m.find()) {
                titles.add(m.group(1));
            }
        }
        return titles;
    }
}
