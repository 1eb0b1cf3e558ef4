package com.raccoon.comm.widget.global.activity;

import android.os.Bundle;
import android.text.*;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.BaseAppActivity;

import java.util.*;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class PickerActivity extends BaseAppActivity {
    public TextView closeBtn;
    public TextView titleTv;
    public TextView actionBtn;
    public EditText searchEt;
    public FrameLayout contentLayout;
    public RecyclerView recyclerView;
    public LinearLayout letterBar;
    public PickerAdapter adapter;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comm_activity_picker);
        closeBtn = findViewById(R.id.close_btn);
        titleTv = findViewById(R.id.title_tv);
        actionBtn = findViewById(R.id.action_btn);
        searchEt = findViewById(R.id.search_et);
        contentLayout = findViewById(R.id.content_layout);
        recyclerView = findViewById(R.id.recycler_view);
        letterBar = findViewById(R.id.letter_bar);
        adapter = createAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        closeBtn.setOnClickListener(v -> finishAndRemoveTask());
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    protected PickerAdapter createAdapter() {
        return new PickerAdapter();
    }

    public void setAction(int textRes, View.OnClickListener listener) {
        actionBtn.setText(textRes);
        actionBtn.setVisibility(View.VISIBLE);
        actionBtn.setOnClickListener(listener);
    }

    public void enableSearch(Consumer<String> onChange) {
        searchEt.setVisibility(View.VISIBLE);
        searchEt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                onChange.accept(s.toString());
            }
        });
    }

    public void fillLetterBar(List<PickerAdapter.Row> rows, ObjIntConsumer<String> pick) {
        letterBar.removeAllViews();
        int n = 0;
        for (PickerAdapter.Row row : rows) {
            if (!row.header) continue;
            TextView letter = new TextView(this);
            String text = row.title.toString();
            int index = n++;
            letter.setText(text);
            letter.setPadding(16, 2, 16, 2);
            letter.setOnClickListener(v -> pick.accept(text, index));
            letterBar.addView(letter);
        }
    }

    public void scrollToHeader(int n) {
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(adapter.headerPosition(n), 0);
    }

    public void enableDrag(List<?> backing) {
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView rv, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                int a = from.getBindingAdapterPosition();
                int b = to.getBindingAdapterPosition();
                Collections.swap(backing, a, b);
                Collections.swap(adapter.rows, a, b);
                adapter.notifyItemMoved(a, b);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            }
        }).attachToRecyclerView(recyclerView);
    }
}
