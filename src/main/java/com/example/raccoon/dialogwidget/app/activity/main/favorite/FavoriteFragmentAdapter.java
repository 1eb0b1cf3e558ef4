package com.example.raccoon.dialogwidget.app.activity.main.favorite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.databinding.ItemFavoriteWidgetBinding;
import com.raccoon.comm.widget.sdk.WidgetData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.WidgetConfigClickListener;
import unnamed.WidgetSettingClickListener;

/** The favourites grid: a card per favourite widget, then the add-more item. */
public final class FavoriteFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemBean {
    }

    public static final class WidgetViewBean implements ItemBean {
        public final WidgetData widgetData;

        public WidgetViewBean(WidgetData widgetData) {
            this.widgetData = widgetData;
        }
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

    private final Context context;
    private final List<ItemBean> items;
    private final Function2<WidgetData, WidgetViewHolder, Unit> onBind;
    private final Function1<WidgetData, Unit> onClick;
    private final Function1<WidgetData, Unit> onMore;
    private final Function1<WidgetData, Unit> onInstall;
    private final Function1<Void, Unit> onAddMore;

    public FavoriteFragmentAdapter(Context context, List<ItemBean> items,
                                   Function2<WidgetData, WidgetViewHolder, Unit> onBind,
                                   Function1<WidgetData, Unit> onClick, Function1<WidgetData, Unit> onMore,
                                   Function1<WidgetData, Unit> onInstall, Function1<Void, Unit> onAddMore) {
        this.context = context;
        this.items = items;
        this.onBind = onBind;
        this.onClick = onClick;
        this.onMore = onMore;
        this.onInstall = onInstall;
        this.onAddMore = onAddMore;
    }

    public static void onItemClick(FavoriteFragmentAdapter adapter, WidgetData widgetData, View view) {
        adapter.onClick.invoke(widgetData);
    }

    public static void onMoreClick(FavoriteFragmentAdapter adapter, WidgetData widgetData, View view) {
        adapter.onMore.invoke(widgetData);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof WidgetViewBean ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 0) {
            return new WidgetViewHolder(ItemFavoriteWidgetBinding.inflate(inflater, parent, false));
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_favorite_add_more, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof WidgetViewHolder)) {
            holder.itemView.setOnClickListener(v -> onAddMore.invoke(null));
            return;
        }
        WidgetViewHolder widgetHolder = (WidgetViewHolder) holder;
        WidgetData widgetData = ((WidgetViewBean) items.get(position)).widgetData;
        widgetHolder.binding.nameTv.setText(widgetData.widgetInfo.name);
        widgetHolder.itemView.setOnClickListener(new WidgetConfigClickListener(5, this, widgetData));
        widgetHolder.binding.moreTv.setOnClickListener(new WidgetSettingClickListener(7, this, widgetData));
        widgetHolder.binding.installTv.setOnClickListener(v -> onInstall.invoke(widgetData));
        onBind.invoke(widgetData, widgetHolder);
    }
}
