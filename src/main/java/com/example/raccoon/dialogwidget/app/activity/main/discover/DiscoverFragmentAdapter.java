/*
 * Flattens type groups into one list in which each group heading is followed by its widget
 * previews, and binds both kinds of row. A heading tap opens the full sheet for that type through
 * the fragment, and a preview tap opens the widget.
 */
package com.example.raccoon.dialogwidget.app.activity.main.discover;

import android.view.*;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidget.app.viewmodel.AppViewModel.TypeGroup;
import java.util.*;
import unnamed.*;

public class DiscoverFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final DiscoverFragment fragment;
    /**
     * Holds TypeGroup headings and WidgetPreviewBean rows together; the runtime type of each entry
     * decides its row kind.
     */
    final List<Object> items = new ArrayList<>();

    DiscoverFragmentAdapter(DiscoverFragment fragment) { this.fragment = fragment; }

    /**
     * Rebuilds the whole list on each call. For example, two groups with 3 and 2 widgets give 7
     * rows: heading, 3 previews, heading, 2 previews.
     */
    void setGroups(List<TypeGroup> groups) {
        items.clear();
        for (TypeGroup group : groups) {
            items.add(group);
            for (Class<?> cls : group.widgets) { items.add(new DiscoverMoreWidgetAdapter.WidgetPreviewBean(cls)); }
        }
        notifyDataSetChanged();
    }

    public static void onWidgetTypeClick(DiscoverFragmentAdapter adapter, WidgetTypeEnumPlus type, View view) { adapter.fragment.showMore(type); }

    public static void onPreviewClick(DiscoverFragmentAdapter adapter, DiscoverMoreWidgetAdapter.WidgetPreviewBean bean, View view) {
        adapter.fragment.openWidget(bean);
    }

    @Override
    public int getItemViewType(int position) { return items.get(position) instanceof TypeGroup ? 1 : 0; }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) { return DiscoverMoreWidgetAdapter.createPreviewHolder(parent); }
        // A heading is a plain TextView in an empty holder subclass, because it needs no extra
        // fields.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof TypeGroup group) {
            ((TextView) holder.itemView).setText(fragment.getString(R.string.discover_group_title_format, group.type.title, group.widgets.size()));
            holder.itemView.setOnClickListener(new WidgetTodoClickListener(5, this, group.type));
        } else {
            DiscoverMoreWidgetAdapter.bindPreview(holder, (DiscoverMoreWidgetAdapter.WidgetPreviewBean) item, new ClickHandler(3, this, item));
        }
    }
}
