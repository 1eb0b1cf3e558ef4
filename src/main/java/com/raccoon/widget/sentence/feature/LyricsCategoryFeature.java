/*
 * Settings row that opens a dialog listing every stored sentence category. Picking one dismisses
 * the dialog and stores its id under "lyrics_category_id", which SentenceWidget reads to choose
 * its lines.
 */
package com.raccoon.widget.sentence.feature;

import android.view.*;
import android.widget.*;
import com.raccoon.comm.widget.global.db.entities.SentenceCategoryDto;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.text.FeatureViews;
import java.util.List;
import unnamed.*;

public class LyricsCategoryFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return FeatureViews.row(getContext(), "句子分类", "选择", new ViewClickDispatcher(14, this));
    }

    public static void onViewClick(LyricsCategoryFeature f, View view) {
        List<SentenceCategoryDto> categories = SentenceCategoryDto.loadAll();
        ListView listView = new ListView(f.getContext());
        // The same loaded list backs both the adapter and the click handler, so position n refers
        // to the row the user tapped.
        listView.setAdapter(new ArrayAdapter<>(f.getContext(), android.R.layout.simple_list_item_1, categories));
        CommAlertDialog dialog = new CommAlertDialog(f.getContext(), false).setTitle("句子分类").setView(listView)
                .setFirstBtn(android.R.string.cancel, new CheckInDialogClickListener(14)).show();
        listView.setOnItemClickListener((a, v, n, id) -> {
            dialog.dismiss();
            // Only the id is stored; the widget looks the category up by that id on each render.
            f.notifyStyle("lyrics_category_id", categories.get(n).id);
        });
    }

    public static void onDialogClick(CommAlertDialog d, View v) { d.dismiss(); }
}
