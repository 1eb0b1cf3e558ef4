package com.raccoon.widget.sentence.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.*;

import androidx.lifecycle.ViewModelProvider;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.db.entities.SentenceCategoryDto;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.activity.BaseActivity;

import java.util.*;

import unnamed.ClickDispatchListener;
import unnamed.DispatchRunnable;
import unnamed.FeatureDialogClickListener;
import unnamed.LoginVerifyHandler;
import unnamed.MiscDialogClickListener;
import unnamed.MultiTargetListener;
import unnamed.ViewRunnable;
import unnamed.WidgetActionDispatcher;

public class LyricsActivity extends BaseActivity {
    public final List<SentenceCategoryDto> categories = new ArrayList<>();
    public ArrayAdapter<SentenceCategoryDto> adapter;
    public LyricsViewModel viewModel;
    public TextView lyricTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("句子管理");
        viewModel = new ViewModelProvider(this).get(LyricsViewModel.class);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        lyricTv = new TextView(this);
        lyricTv.setOnClickListener(v -> new DispatchRunnable(5, viewModel).run());
        viewModel.lyric.observe(this, lyricTv::setText);
        root.addView(lyricTv);
        Button addBtn = new Button(this);
        addBtn.setText("新建分类");
        addBtn.setOnClickListener(v -> {
            CommAlertDialog dialog = new CommAlertDialog(this, true).setTitle("新建分类").setCancelable(true);
            dialog.setFirstBtn(android.R.string.cancel, new FeatureDialogClickListener(6));
            dialog.setSecondlyBtn(android.R.string.ok, new LoginVerifyHandler(7, this));
            dialog.show();
        });
        root.addView(addBtn);
        Button clearBtn = new Button(this);
        clearBtn.setText("清空");
        clearBtn.setOnClickListener(v -> new CommAlertDialog(this, false).setMessage("确定清空全部句子？")
                .setFirstBtn(android.R.string.cancel, new MiscDialogClickListener(14))
                .setSecondlyBtn(android.R.string.ok, new WidgetActionDispatcher(11)).show());
        root.addView(clearBtn);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categories);
        listView.setAdapter(adapter);
        MultiTargetListener listener = new MultiTargetListener(0, this);
        listView.setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(categories.get(position), view, position));
        root.addView(listView);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        reload();
    }

    public void reload() {
        categories.clear();
        categories.addAll(SentenceCategoryDto.loadAll());
        adapter.notifyDataSetChanged();
    }

    public static void onItemClick(LyricsActivity activity, View view, SentenceCategoryDto category, int position) {
        new ViewRunnable(2, category, activity.viewModel).run();
        new CommAlertDialog(activity, false).setTitle(category.name).setCancelable(true)
                .setMessage(category.lines.isEmpty() ? "还没有句子" : TextUtils.join("\n", category.lines))
                .setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                .setFirstBtn("删除", new ClickDispatchListener(6, activity, Collections.singletonList(category)))
                .setSecondlyBtn(R.string.lyrics_add_line, (d, v) -> {
                    d.dismiss();
                    activity.startActivity(new Intent(activity, LyricsCreateActivity.class).putExtra("category_id", category.id));
                }).show();
    }

    public static void onListDialogClick(LyricsActivity activity, List list, CommAlertDialog dialog, View view) {
        List<SentenceCategoryDto> all = SentenceCategoryDto.loadAll();
        for (Object o : list) {
            all.removeIf(c -> c.id == ((SentenceCategoryDto) o).id);
        }
        SentenceCategoryDto.saveAll(all);
        dialog.dismiss();
        activity.reload();
    }

    public static void onConfirmClick(LyricsActivity activity, CommAlertDialog dialog, View view) {
        String name = dialog.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        List<SentenceCategoryDto> all = SentenceCategoryDto.loadAll();
        SentenceCategoryDto category = new SentenceCategoryDto();
        category.id = System.currentTimeMillis();
        category.name = name;
        all.add(category);
        SentenceCategoryDto.saveAll(all);
        dialog.dismiss();
        activity.reload();
    }

    public static void onAlertDialogClick(CommAlertDialog dialog, View view) {
        SentenceCategoryDto.saveAll(new ArrayList<>());
        dialog.dismiss();
        if (view != null && view.getContext() instanceof LyricsActivity) {
            ((LyricsActivity) view.getContext()).reload();
        }
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onDialogClickAlt(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
