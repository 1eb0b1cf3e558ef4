package com.example.raccoon.dialogwidget.app.activity.search;

import android.os.Bundle;
import android.text.*;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.*;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;
import com.example.raccoon.dialogwidget.app.viewmodel.AppViewModel;
import com.raccoon.comm.widget.global.base.BaseAppActivity;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.xxxlin.core.BaseApplication;

import java.util.*;

import unnamed.ActionClickListener;
import unnamed.DesignRunnable;
import unnamed.ViewClickDispatcher;

public class SearchActivity extends BaseAppActivity {
    public static final String EXTRA_KEYWORD = "keyword";

    public EditText searchEt;
    public TextView emptyTv;
    public final List<DiscoverMoreWidgetAdapter.WidgetPreviewBean> results = new ArrayList<>();
    public final SearchActivity$mAdapterListener$1 mAdapterListener = new SearchActivity$mAdapterListener$1(this);

    public DiscoverMoreWidgetAdapter.WidgetPreviewBean pendingBean;
    private final DesignRunnable searchTask = new DesignRunnable(5, this);
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemCount() {
            return results.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return DiscoverFragmentAdapter.createPreviewHolder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DiscoverMoreWidgetAdapter.WidgetPreviewBean bean = results.get(position);
            DiscoverFragmentAdapter.bindPreview(holder, bean, v -> mAdapterListener.onItemClick(bean));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setPadding(16, 16, 16, 16);
        TextView back = button(R.id.search_back_btn, R.string.search_back);
        back.setOnClickListener(new ViewClickDispatcher(20, this));
        searchEt = new EditText(this);
        searchEt.setId(R.id.search_et);
        searchEt.setHint(R.string.discover_search_hint);
        searchEt.setSingleLine(true);
        TextView clear = button(R.id.search_clear_btn, R.string.search_clear);
        clear.setOnClickListener(new ViewClickDispatcher(20, this));
        TextView search = button(R.id.search_btn, R.string.search_do);
        search.setOnClickListener(new ActionClickListener(12, this));
        bar.addView(back);
        bar.addView(searchEt, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(clear);
        bar.addView(search);
        root.addView(bar);
        WordPoolLayout pool = new WordPoolLayout(this);
        pool.setPadding(24, 8, 24, 8);
        pool.setWords(AppViewModel.buildWords());
        pool.listener = word -> {
            searchEt.setText(word);
            searchEt.setSelection(word.length());
        };
        root.addView(pool);
        emptyTv = new TextView(this);
        emptyTv.setPadding(32, 32, 32, 32);
        emptyTv.setText(R.string.search_empty);
        emptyTv.setVisibility(View.GONE);
        root.addView(emptyTv);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                BaseApplication.removeCallbacks(searchTask);
                BaseApplication.postDelayed(searchTask, 300);
            }
        });
        String keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        if (keyword != null) {
            searchEt.setText(keyword);
        }
    }

    @Override
    protected void onDestroy() {
        BaseApplication.removeCallbacks(searchTask);
        super.onDestroy();
    }

    private TextView button(int id, int text) {
        TextView tv = new TextView(this);
        tv.setId(id);
        tv.setText(text);
        tv.setPadding(20, 20, 20, 20);
        return tv;
    }

    public static void runSearch(SearchActivity activity) {
        if (activity.isFinishing()) return;
        String keyword = activity.searchEt.getText().toString().trim().toLowerCase(Locale.ROOT);
        activity.results.clear();
        if (!keyword.isEmpty()) {
            for (Class<?> cls : AppWidgetCenter.get().getWidgetClasses()) {
                DiscoverMoreWidgetAdapter.WidgetPreviewBean bean = new DiscoverMoreWidgetAdapter.WidgetPreviewBean(cls);
                if (bean.info.name.toLowerCase(Locale.ROOT).contains(keyword)
                        || WidgetTypeEnumPlus.of(cls).title.contains(keyword)) {
                    activity.results.add(bean);
                }
            }
        }
        activity.emptyTv.setVisibility(!keyword.isEmpty() && activity.results.isEmpty() ? View.VISIBLE : View.GONE);
        activity.adapter.notifyDataSetChanged();
    }

    public static void onSearchClick(SearchActivity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(activity.searchEt.getWindowToken(), 0);
        BaseApplication.removeCallbacks(activity.searchTask);
        runSearch(activity);
    }

    public static void onViewClick(SearchActivity activity, View view) {
        if (view.getId() == R.id.search_back_btn) {
            activity.finish();
        } else if (view.getId() == R.id.search_clear_btn) {
            activity.searchEt.setText("");
        }
    }
}
