/*
 * Screen for managing sentence categories: it lists every stored category, creates new ones,
 * deletes one or clears all, and shows a random line of the selected category through
 * LyricsViewModel. Every change loads the full list, edits it and writes it back through save,
 * which also dismisses the dialog and reloads the list. The static handlers receive the activity
 * and dialog as arguments.
 */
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
import com.raccoon.widget.text.FeatureViews;
import com.xxxlin.core.activity.BaseActivity;
import java.util.*;
import unnamed.*;

public class LyricsActivity extends BaseActivity {
    public ArrayAdapter<SentenceCategoryDto> adapter;
    public LyricsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LyricsViewModel.class);
        LinearLayout root = FeatureViews.column(this);
        TextView lyricTv = FeatureViews.text(root, "");
        lyricTv.setOnClickListener(v -> new DispatchRunnable(5, viewModel).run());
        // The text view follows the view model's lyric, so any refresh there updates the screen.
        viewModel.lyric.observe(this, lyricTv::setText);
        FeatureViews.button(root, "新建分类", v -> FeatureViews.editDialog(this, "新建分类", "", false,
                new FeatureDialogClickListener(6), new LoginVerifyHandler(7, this)));
        FeatureViews.button(root, "清空", v -> new CommAlertDialog(this, false).setMessage("确定清空全部句子？")
                .setFirstBtn(android.R.string.cancel, new MiscDialogClickListener(14))
                .setSecondlyBtn(android.R.string.ok, new WidgetActionDispatcher(11)).show());
        ListView listView = new ListView(this);
        listView.setAdapter(adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1));
        listView.setOnItemClickListener((parent, v, pos, id) -> new MultiTargetListener(0, this).onItemClick(adapter.getItem(pos), v, pos));
        root.addView(listView);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up lines written by LyricsCreateActivity while this screen was
        // paused.
        reload();
    }

    public void reload() {
        // The adapter is cleared first so repeated reloads don't duplicate rows.
        adapter.clear();
        adapter.addAll(SentenceCategoryDto.loadAll());
    }

    /**
     * Shows the tapped category's lines and offers delete and add-line actions. The add-line
     * button passes the category id, which LyricsCreateActivity uses to find the category to
     * append to.
     */
    public static void onItemClick(LyricsActivity activity, View view, SentenceCategoryDto category, int position) {
        new ViewRunnable(2, category, activity.viewModel).run();
        // An empty category shows a placeholder message instead of a blank dialog.
        new CommAlertDialog(activity, false).setTitle(category.name)
                .setMessage(category.lines.isEmpty() ? "还没有句子" : TextUtils.join("\n", category.lines))
                .setFirstBtn("删除", new ClickDispatchListener(6, activity, Collections.singletonList(category)))
                .setSecondlyBtn(R.string.lyrics_add_line, (d, v) -> {
                    d.dismiss();
                    activity.startActivity(new Intent(activity, LyricsCreateActivity.class).putExtra("category_id", category.id));
                }).show();
    }

    public static void onListDialogClick(LyricsActivity activity, List list, CommAlertDialog d, View v) {
        // Each given entry removes every loaded category that shares its id. This lets objects
        // from an earlier load remove their counterparts in this new load.
        List<SentenceCategoryDto> all = SentenceCategoryDto.loadAll();
        for (Object o : list) {
            all.removeIf(c -> c.id == ((SentenceCategoryDto) o).id);
        }
        save(all, d, activity);
    }

    public static void onConfirmClick(LyricsActivity activity, CommAlertDialog d, View v) {
        String name = FeatureViews.input(d);
        // A blank name gives null, which leaves the dialog open with nothing saved.
        if (name != null) {
            List<SentenceCategoryDto> all = SentenceCategoryDto.loadAll();
            SentenceCategoryDto category = new SentenceCategoryDto();
            // The creation time in milliseconds becomes the id that delete and the widget's lookup
            // compare against.
            category.id = System.currentTimeMillis();
            category.name = name;
            all.add(category);
            save(all, d, activity);
        }
    }

    /**
     * Saving an empty list clears every category. The list reloads only when the clicked view's
     * context is this activity.
     */
    public static void onAlertDialogClick(CommAlertDialog d, View v) { save(new ArrayList<>(), d, v == null ? null : v.getContext()); }

    /**
     * activity is typed as Object so either a LyricsActivity or a view's context can be passed.
     * Anything else, including null, only skips the reload.
     */
    private static void save(List<SentenceCategoryDto> all, CommAlertDialog dialog, Object activity) {
        SentenceCategoryDto.saveAll(all);
        dialog.dismiss();
        if (activity instanceof LyricsActivity lyrics) { lyrics.reload(); }
    }

    public static void onDialogClick(CommAlertDialog d, View v) { d.dismiss(); }
}
