/*
 * Shows a list of open-source libraries and hands a tapped row's item to a click handler. Each
 * OpenSourceItem keeps a display name and a web address built from a repository path. The shared
 * ITEMS list feeds the adapter, and the item-click lambda looks up the tapped entry in that same
 * list by position. The list order and the adapter order therefore must stay the same.
 */
package com.example.raccoon.dialogwidget.app.activity.other;

import android.os.Bundle;
import android.view.View;
import android.widget.*;
import com.raccoon.comm.widget.global.base.BaseAppActivity;
import java.util.*;
import unnamed.*;

public class OpenSourceActivity extends BaseAppActivity {
    public static final class OpenSourceItem {
        public final String name, url;

        public OpenSourceItem(String name, String url) {
            this.name = name;
            // The repository path is appended to the GitHub base address, so "square/okhttp"
            // becomes the address of that repository page.
            this.url = "https://github.com/" + url;
        }

        /**
         * ArrayAdapter with simple_list_item_1 shows each item's toString(), so each row shows the
         * name on one line and the address below it.
         */
        @Override
        public String toString() { return name + "\n" + url; }
    }

    /**
     * Arrays.asList gives a fixed-size list: entries can be replaced, but add or remove throws.
     */
    static final List<OpenSourceItem> ITEMS = Arrays.asList(
            new OpenSourceItem("AndroidX", "androidx/androidx"),
            new OpenSourceItem("Material Components", "material-components/material-components-android"),
            new OpenSourceItem("Glide", "bumptech/glide"), new OpenSourceItem("RxJava", "ReactiveX/RxJava"),
            new OpenSourceItem("RxAndroid", "ReactiveX/RxAndroid"), new OpenSourceItem("Gson", "google/gson"),
            new OpenSourceItem("OkHttp", "square/okhttp"), new OpenSourceItem("Retrofit", "square/retrofit"),
            new OpenSourceItem("okhttp-eventsource", "launchdarkly/okhttp-eventsource"),
            new OpenSourceItem("PictureSelector", "LuckSiege/PictureSelector"), new OpenSourceItem("uCrop", "Yalantis/uCrop"),
            new OpenSourceItem("pinyin4j", "belerweb/pinyin4j"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new Adapter(this));
        // position indexes ITEMS directly, which holds because the adapter is backed by this same
        // list.
        list.setOnItemClickListener((parent, view, position, id) -> new ClickHandler(5, this, ITEMS.get(position)).onClick(view));
        setContentView(list);
    }

    public static final class Adapter extends ArrayAdapter<OpenSourceItem> {
        Adapter(OpenSourceActivity activity) { super(activity, android.R.layout.simple_list_item_1, ITEMS); }

        /**
         * Opens the item's address, passing the item's name along to IntentLauncher.openWebPage.
         */
        public static void onItemClick(OpenSourceActivity activity, OpenSourceItem item, View view) { IntentLauncher.openWebPage(activity, item.url, item.name); }
    }
}
