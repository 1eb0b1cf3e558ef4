/*
 * Grid adapter for widget previews, plus the shared helpers that build and bind a preview card,
 * which DiscoverFragmentAdapter also uses for its preview rows. find builds the bean list from
 * every registered widget class, grid wraps it in a two-column RecyclerView, and taps go back to
 * the caller through the supplied consumer.
 */
package com.example.raccoon.dialogwidget.app.activity.main.discover;

import android.content.Context;
import android.view.*;
import android.widget.*;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.*;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;
import com.raccoon.comm.widget.sdk.*;
import java.util.*;
import unnamed.WidgetOptionClickListener;

public class DiscoverMoreWidgetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Pairs a widget class with the info looked up for it once, when the bean is created.
     */
    public static final class WidgetPreviewBean {
        public final Class<?> widgetClass;
        public final WidgetInfo info;

        public WidgetPreviewBean(Class<?> widgetClass) {
            this.widgetClass = widgetClass;
            info = AppWidgetCenter.get().getWidgetInfo(widgetClass);
        }
    }

    public final List<WidgetPreviewBean> beans;
    final Consumer<WidgetPreviewBean> click;

    public DiscoverMoreWidgetAdapter(List<WidgetPreviewBean> beans, Consumer<WidgetPreviewBean> click) {
        this.beans = beans;
        this.click = click;
    }

    public static RecyclerView grid(Context context, List<WidgetPreviewBean> beans, Consumer<WidgetPreviewBean> click) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, 2));
        list.setAdapter(new DiscoverMoreWidgetAdapter(beans, click));
        return list;
    }

    /**
     * Both filters are optional: a null type keeps every type and a null keyword keeps every name.
     * A class passes when its type matches and the keyword appears in its lower-cased name or in
     * its type title. For example, the keyword "clock" matches a widget named "Big Clock".
     */
    public static List<WidgetPreviewBean> find(WidgetTypeEnumPlus type, String keyword) {
        List<WidgetPreviewBean> beans = new ArrayList<>();
        for (Class<?> cls : AppWidgetCenter.get().getWidgetClasses()) {
            WidgetPreviewBean bean = new WidgetPreviewBean(cls);
            WidgetTypeEnumPlus t = WidgetTypeEnumPlus.of(cls);
            if ((type == null || type == t) && (keyword == null
                    || bean.info.name.toLowerCase(Locale.ROOT).contains(keyword) || t.title.contains(keyword))) {
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Forwards the tapped bean to the consumer given to the constructor.
     */
    public static void onPreviewClick(DiscoverMoreWidgetAdapter adapter, WidgetPreviewBean bean, View view) { adapter.click.accept(bean); }

    @Override
    public int getItemCount() { return beans.size(); }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return createPreviewHolder(parent); }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WidgetPreviewBean bean = beans.get(position);
        bindPreview(holder, bean, new WidgetOptionClickListener(3, this, bean));
    }

    static RecyclerView.ViewHolder createPreviewHolder(ViewGroup parent) {
        LinearLayout card = new LinearLayout(parent.getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // The preview area is 110 dp tall, converted to pixels by screen density; for example, at
        // density 3.0 it is 330 px.
        card.addView(new HomeWidgetViewer(parent.getContext()), ViewGroup.LayoutParams.MATCH_PARENT, (int) (110 * parent.getResources().getDisplayMetrics().density));
        card.addView(new TextView(parent.getContext()));
        // bindPreview reads the children by index, so the viewer must stay first and the name
        // second.
        return new RecyclerView.ViewHolder(card) { };
    }

    static void bindPreview(RecyclerView.ViewHolder holder, WidgetPreviewBean bean, View.OnClickListener click) {
        LinearLayout card = (LinearLayout) holder.itemView;
        ((HomeWidgetViewer) card.getChildAt(0)).setWidget(bean.widgetClass);
        ((TextView) card.getChildAt(1)).setText(bean.info.name);
        // The listener is set on the whole card, so a tap anywhere on it counts.
        card.setOnClickListener(click);
    }
}
