package com.example.raccoon.dialogwidget.app.activity.main.discover;

import android.graphics.Typeface;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;
import com.example.raccoon.dialogwidget.app.viewmodel.AppViewModel;

import java.util.*;

import unnamed.ClickHandler;
import unnamed.WidgetTodoClickListener;

public class DiscoverFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_CHIPS = 0, TYPE_TITLE = 1, TYPE_WIDGET = 2;

    public final DiscoverFragment fragment;
    public final List<Object> items = new ArrayList<>();
    private List<AppViewModel.TypeGroup> groups = new ArrayList<>();

    public DiscoverFragmentAdapter(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    public void setGroups(List<AppViewModel.TypeGroup> groups) {
        this.groups = groups;
        items.clear();
        items.add(TYPE_CHIPS);
        for (AppViewModel.TypeGroup group : groups) {
            items.add(group);
            for (Class<?> cls : group.widgets) {
                items.add(new DiscoverMoreWidgetAdapter.WidgetPreviewBean(cls));
            }
        }
        notifyDataSetChanged();
    }

    public static void onWidgetTypeClick(DiscoverFragmentAdapter adapter, WidgetTypeEnumPlus type, View view) {
        adapter.fragment.showMore(type);
    }

    public static void onPreviewClick(DiscoverFragmentAdapter adapter, DiscoverMoreWidgetAdapter.WidgetPreviewBean bean, View view) {
        adapter.fragment.openWidget(bean);
    }

    public int getSpanSize(int position) {
        Object item = items.get(position);
        return item instanceof DiscoverMoreWidgetAdapter.WidgetPreviewBean
                && ((DiscoverMoreWidgetAdapter.WidgetPreviewBean) item).info.spanX <= 2 ? 1 : 2;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        return item instanceof AppViewModel.TypeGroup ? TYPE_TITLE
                : item instanceof DiscoverMoreWidgetAdapter.WidgetPreviewBean ? TYPE_WIDGET : TYPE_CHIPS;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_WIDGET) {
            return createPreviewHolder(parent);
        }
        View view;
        if (viewType == TYPE_CHIPS) {
            HorizontalScrollView scroll = new HorizontalScrollView(parent.getContext());
            scroll.addView(new LinearLayout(parent.getContext()));
            view = scroll;
        } else {
            TextView title = new TextView(parent.getContext());
            title.setPadding(32, 32, 32, 8);
            title.setTypeface(null, Typeface.BOLD);
            view = title;
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof DiscoverMoreWidgetAdapter.WidgetPreviewBean) {
            DiscoverMoreWidgetAdapter.WidgetPreviewBean bean = (DiscoverMoreWidgetAdapter.WidgetPreviewBean) item;
            bindPreview(holder, bean, new ClickHandler(3, this, bean));
        } else if (item instanceof AppViewModel.TypeGroup) {
            AppViewModel.TypeGroup group = (AppViewModel.TypeGroup) item;
            TextView title = (TextView) holder.itemView;
            title.setText(fragment.getString(R.string.discover_group_title_format, group.type.title, group.widgets.size()));
            title.setOnClickListener(new WidgetTodoClickListener(5, this, group.type));
        } else {
            LinearLayout chips = (LinearLayout) ((HorizontalScrollView) holder.itemView).getChildAt(0);
            chips.removeAllViews();
            for (AppViewModel.TypeGroup group : groups) {
                TextView chip = new TextView(holder.itemView.getContext());
                chip.setText(group.type.title);
                chip.setBackgroundResource(R.drawable.bg_word_pool_item);
                chip.setPadding(32, 12, 32, 12);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(16, 16, 0, 16);
                chip.setOnClickListener(new WidgetTodoClickListener(5, this, group.type));
                chips.addView(chip, lp);
            }
        }
    }

    public static RecyclerView.ViewHolder createPreviewHolder(ViewGroup parent) {
        LinearLayout card = new LinearLayout(parent.getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(16, 16, 16, 16);
        float density = parent.getResources().getDisplayMetrics().density;
        card.addView(new HomeWidgetViewer(parent.getContext()), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (110 * density)));
        TextView name = new TextView(parent.getContext());
        name.setPadding(0, 8, 0, 0);
        card.addView(name);
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(card) {
        };
    }

    public static void bindPreview(RecyclerView.ViewHolder holder, DiscoverMoreWidgetAdapter.WidgetPreviewBean bean, View.OnClickListener click) {
        LinearLayout card = (LinearLayout) holder.itemView;
        ((HomeWidgetViewer) card.getChildAt(0)).setWidget(bean.widgetClass);
        ((TextView) card.getChildAt(1)).setText(bean.info.name);
        card.setOnClickListener(click);
    }
}
