/*
 * Shared helpers for the modules: blocking HTTP fetches against a configurable server, a wrapper
 * that moves such work off the main thread, JSON list reading from style values, and small view
 * builders. Widget and Feature are base classes that other modules extend. They declare widget
 * metadata and features, and a standard title/value/action editor row.
 */
package com.raccoon.widget.weather.api;

import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2ActionBinding;
import android.content.Context;
import android.view.*;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;
import com.google.gson.*;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.sdk.*;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.*;
import unnamed.*;

public final class ModuleApi {
    /**
     * One client is shared so connections and threads are reused across calls.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static String baseUrl() {
        return AppPrefs.INSTANCE.getSharedPreferences().getString("module_server_url", "http://localhost:8093/");
    }

    public static String getText(String path) throws IOException {
        // Paths starting with "http" are used as is, and others are appended to baseUrl. execute
        // blocks the calling thread, so callers should go through io.
        try (Response r = CLIENT.newCall(new Request.Builder().url(path.startsWith("http") ? path : baseUrl() + path).build()).execute()) {
            // Any non-2xx response throws IOException carrying the status code; try-with-resources
            // still closes the response.
            if (!r.isSuccessful()) {
                throw new IOException("HTTP " + r.code());
            }
            return r.body().string();
        }
    }

    /**
     * Throws IllegalStateException when the body is valid JSON but not an object.
     */
    public static JsonObject getJson(String path) throws IOException { return JsonParser.parseString(getText(path)).getAsJsonObject(); }

    /**
     * Form-style encoding in UTF-8, so a space becomes "+".
     */
    public static String enc(String value) { return URLEncoder.encode(value, StandardCharsets.UTF_8); }

    public static <T> Single<T> io(Callable<T> job) {
        // The job runs on the io scheduler, and its result or error is delivered on
        // RxSchedulers.main.
        return Single.fromCallable(job).subscribeOn(Schedulers.io()).observeOn(RxSchedulers.main);
    }

    public static ArrayList<String> list(FontColorInfo style, String key) {
        String[] list = new Gson().fromJson((String) style.get("[]", String.class, key), String[].class);
        // Gson returns null for an empty string, which becomes an empty list; the result is a
        // mutable copy either way.
        return new ArrayList<>(Arrays.asList(list == null ? new String[0] : list));
    }

    public static RemoteViews textViews(DesignResource res, CharSequence title, CharSequence content) {
        var views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_module_text);
        views.setTextViewText(R.id.module_title_tv, title);
        views.setTextViewText(R.id.module_content_tv, content);
        return views;
    }

    public static Button button(Context c, CharSequence text, View.OnClickListener l) {
        var b = new Button(c);
        b.setText(text);
        b.setOnClickListener(l);
        return b;
    }

    public static <V extends View> V fill(V v, float weight) {
        // Zero height with a weight lets a vertical LinearLayout share its height among such views
        // by weight.
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, weight));
        return v;
    }

    public static LinearLayout column(View... views) {
        // Needs at least one view, since the context comes from the first.
        var root = new LinearLayout(views[0].getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        for (View v : views) {
            root.addView(v);
        }
        return root;
    }

    public abstract static class Widget extends SDKWidget {
        private final WidgetInfo info;
        private final Supplier<BaseFeature>[] features;

        protected Widget(int type, String name, int spanX, int spanY, int minApi, Supplier<BaseFeature>... features) {
            info = new WidgetInfo(type, name, spanX, spanY, false, minApi);
            this.features = features;
        }

        public WidgetInfo getWidgetInfo() { return info; }

        /**
         * Each call builds new feature instances from the suppliers.
         */
        public List<BaseFeature> onCreateFeatures() { return Arrays.stream(features).map(Supplier::get).collect(Collectors.toList()); }

        /**
         * Uses the widget's name as the title.
         */
        protected RemoteViews text(DesignResource res, CharSequence content) { return textViews(res, info.name, content); }
    }

    public abstract static class Feature extends AbsVBFeature<CommViewFeatureF2ActionBinding> {
        protected void onInit(CommViewFeatureF2ActionBinding vb) {
            // clearBtn starts hidden; second shows it as an extra action.
            vb.clearBtn.setVisibility(View.GONE);
            init();
        }

        protected abstract void init();

        public void bind(CharSequence title, CharSequence action, View.OnClickListener l) {
            vb.titleTv.setText(title);
            vb.actionBtn.setText(action);
            vb.actionBtn.setOnClickListener(l);
        }

        public void value(CharSequence text) { vb.valueTv.setText(text); }

        public void second(CharSequence text, View.OnClickListener l) {
            vb.clearBtn.setVisibility(View.VISIBLE);
            vb.clearBtn.setText(text);
            vb.clearBtn.setOnClickListener(l);
        }
    }
}
