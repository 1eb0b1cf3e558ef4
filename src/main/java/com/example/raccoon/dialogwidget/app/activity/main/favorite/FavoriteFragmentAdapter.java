/*
 * Favorites list adapter with two row kinds: a saved widget row and an add-more row. The adapter
 * only binds names and click listeners. What each tap does, and any further binding, comes from
 * the Kotlin function values passed to the constructor, so the hosting screen owns all of that
 * behaviour.
 */
package com.example.raccoon.dialogwidget.app.activity.main.favorite;

import android.content.Context;
import android.view.*;
import androidx.recyclerview.widget.RecyclerView;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.databinding.ItemFavoriteWidgetBinding;
import com.raccoon.comm.widget.sdk.WidgetData;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.*;
import unnamed.*;

public final class FavoriteFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Marker type for list entries. WidgetViewBean entries are widget rows, and any other entry is
     * treated as an add-more row.
     */
    public interface ItemBean {
    }

    public static final class WidgetViewBean implements ItemBean {
        public final WidgetData widgetData;

        public WidgetViewBean(WidgetData widgetData) { this.widgetData = widgetData; }
    }

    public static final class AddMoreBean implements ItemBean {
    }

    public static final class WidgetViewHolder extends RecyclerView.ViewHolder {
        public final ItemFavoriteWidgetBinding binding;

        WidgetViewHolder(ItemFavoriteWidgetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The list is kept by reference, so the caller's later changes show once the adapter is
     * notified.
     */
    private final List<ItemBean> items;
    private final Function2<WidgetData, WidgetViewHolder, Unit> onBind;
    private final Function1<WidgetData, Unit> onClick, onMore, onInstall;
    private final Function1<Void, Unit> onAddMore;

    public FavoriteFragmentAdapter(Context context, List<ItemBean> items, Function2<WidgetData, WidgetViewHolder, Unit> onBind, Function1<WidgetData, Unit> onClick,
            Function1<WidgetData, Unit> onMore, Function1<WidgetData, Unit> onInstall, Function1<Void, Unit> onAddMore) {
        this.items = items;
        this.onBind = onBind;
        this.onClick = onClick;
        this.onMore = onMore;
        this.onInstall = onInstall;
        this.onAddMore = onAddMore;
    }

    public static void onItemClick(FavoriteFragmentAdapter adapter, WidgetData widgetData, View view) { adapter.onClick.invoke(widgetData); }

    public static void onMoreClick(FavoriteFragmentAdapter adapter, WidgetData widgetData, View view) { adapter.onMore.invoke(widgetData); }

    /**
     * 0 is a widget row and 1 is any other entry; onCreateViewHolder uses the same numbers to pick
     * the layout.
     */
    @Override
    public int getItemViewType(int position) { return items.get(position) instanceof WidgetViewBean ? 0 : 1; }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) { return new WidgetViewHolder(ItemFavoriteWidgetBinding.inflate(inflater, parent, false)); }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_favorite_add_more, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not a WidgetViewHolder is the add-more row. Its tap calls onAddMore
        // with null, since the row carries no data.
        if (!(holder instanceof WidgetViewHolder widgetHolder)) {
            holder.itemView.setOnClickListener(v -> onAddMore.invoke(null));
            return;
        }
        ItemFavoriteWidgetBinding binding = widgetHolder.binding;
        // The cast holds because only WidgetViewBean positions get view type 0, and so a
        // WidgetViewHolder.
        WidgetData widgetData = ((WidgetViewBean) items.get(position)).widgetData;
        binding.nameTv.setText(widgetData.widgetInfo.name);
        holder.itemView.setOnClickListener(new WidgetConfigClickListener(5, this, widgetData));
        binding.moreTv.setOnClickListener(new WidgetSettingClickListener(7, this, widgetData));
        binding.installTv.setOnClickListener(v -> onInstall.invoke(widgetData));
        // onBind runs last, so the host can add to or override what was bound here.
        onBind.invoke(widgetData, widgetHolder);
    }
}
