package com.example.raccoon.dialogwidget.app.activity.design;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragmentAdapter;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverMoreWidgetAdapter;
import com.raccoon.comm.widget.global.base.BaseAppActivity;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;

import java.util.List;

/** Lists the registered widgets; the tapped one's type comes back as _system_widget_id. */
public class WidgetChooseActivity extends BaseAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.widget_choose_title);
        List<Class<?>> widgets = AppWidgetCenter.get().getWidgetClasses();
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return widgets.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return DiscoverFragmentAdapter.createPreviewHolder(parent);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                DiscoverMoreWidgetAdapter.WidgetPreviewBean bean = new DiscoverMoreWidgetAdapter.WidgetPreviewBean(widgets.get(position));
                DiscoverFragmentAdapter.bindPreview(holder, bean, v -> {
                    setResult(RESULT_OK, new Intent().putExtra("_system_widget_id", bean.info.widgetType));
                    finish();
                });
            }
        });
        setContentView(list);
    }
}
