package com.example.raccoon.dialogwidget.app.activity.main.discover;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raccoon.comm.widget.sdk.*;

import java.util.List;

import unnamed.WidgetOptionClickListener;

public class DiscoverMoreWidgetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final class WidgetPreviewBean {
        public final Class<?> widgetClass;
        public final WidgetInfo info;

        public WidgetPreviewBean(Class<?> widgetClass) {
            this.widgetClass = widgetClass;
            this.info = AppWidgetCenter.get().getWidgetInfo(widgetClass);
        }
    }

    public final DiscoverFragment fragment;
    public final List<WidgetPreviewBean> beans;

    public DiscoverMoreWidgetAdapter(DiscoverFragment fragment, List<WidgetPreviewBean> beans) {
        this.fragment = fragment;
        this.beans = beans;
    }

    public static void onPreviewClick(DiscoverMoreWidgetAdapter adapter, WidgetPreviewBean bean, android.view.View view) {
        adapter.fragment.openWidget(bean);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return DiscoverFragmentAdapter.createPreviewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WidgetPreviewBean bean = beans.get(position);
        DiscoverFragmentAdapter.bindPreview(holder, bean, new WidgetOptionClickListener(3, this, bean));
    }
}
