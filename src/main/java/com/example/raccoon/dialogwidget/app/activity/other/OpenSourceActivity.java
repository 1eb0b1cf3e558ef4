package com.example.raccoon.dialogwidget.app.activity.other;

import android.os.Bundle;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.*;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.BaseAppActivity;

import java.util.Arrays;
import java.util.List;

import unnamed.ClickHandler;
import unnamed.IntentLauncher;

public class OpenSourceActivity extends BaseAppActivity {
    public static final class OpenSourceItem {
        public final String name;
        public final String license;
        public final String url;

        public OpenSourceItem(String name, String license, String url) {
            this.name = name;
            this.license = license;
            this.url = url;
        }
    }

    public static final List<OpenSourceItem> ITEMS = Arrays.asList(
            new OpenSourceItem("AndroidX", "Apache-2.0", "https://github.com/androidx/androidx"),
            new OpenSourceItem("Material Components", "Apache-2.0", "https://github.com/material-components/material-components-android"),
            new OpenSourceItem("Glide", "BSD, MIT, Apache-2.0", "https://github.com/bumptech/glide"),
            new OpenSourceItem("RxJava", "Apache-2.0", "https://github.com/ReactiveX/RxJava"),
            new OpenSourceItem("RxAndroid", "Apache-2.0", "https://github.com/ReactiveX/RxAndroid"),
            new OpenSourceItem("Gson", "Apache-2.0", "https://github.com/google/gson"),
            new OpenSourceItem("OkHttp", "Apache-2.0", "https://github.com/square/okhttp"),
            new OpenSourceItem("Retrofit", "Apache-2.0", "https://github.com/square/retrofit"),
            new OpenSourceItem("okhttp-eventsource", "Apache-2.0", "https://github.com/launchdarkly/okhttp-eventsource"),
            new OpenSourceItem("PictureSelector", "Apache-2.0", "https://github.com/LuckSiege/PictureSelector"),
            new OpenSourceItem("uCrop", "Apache-2.0", "https://github.com/Yalantis/uCrop"),
            new OpenSourceItem("pinyin4j", "BSD", "https://github.com/belerweb/pinyin4j"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.open_source_title);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new Adapter(this));
        setContentView(list);
    }

    public static final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final OpenSourceActivity activity;

        Adapter(OpenSourceActivity activity) {
            this.activity = activity;
        }

        public static void onItemClick(OpenSourceActivity activity, OpenSourceItem item, View view) {
            IntentLauncher.openWebPage(activity, item.url, item.name);
        }

        @Override
        public int getItemCount() {
            return ITEMS.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setPadding(40, 28, 40, 28);
            tv.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            OpenSourceItem item = ITEMS.get(position);
            ((TextView) holder.itemView).setText(item.name + "\n" + item.license + "  " + item.url);
            holder.itemView.setOnClickListener(new ClickHandler(5, activity, item));
        }
    }
}
