package com.raccoon.widget.sentence.feature;

import android.view.*;
import android.widget.*;

import com.raccoon.comm.widget.global.db.entities.SentenceCategoryDto;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.text.FeatureViews;

import java.util.List;

import unnamed.BaseFeature;
import unnamed.CheckInDialogClickListener;
import unnamed.ViewClickDispatcher;

public class LyricsCategoryFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "句子分类");
        FeatureViews.button(row, "选择", new ViewClickDispatcher(14, this));
        return row;
    }

    public static void onViewClick(LyricsCategoryFeature feature, View view) {
        List<SentenceCategoryDto> categories = SentenceCategoryDto.loadAll();
        ListView listView = new ListView(feature.getContext());
        listView.setAdapter(new ArrayAdapter<>(feature.getContext(), android.R.layout.simple_list_item_1, categories));
        CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), false).setTitle("句子分类").setView(listView)
                .setCancelable(true).setFirstBtn(android.R.string.cancel, new CheckInDialogClickListener(14));
        listView.setOnItemClickListener((parent, v, position, id) -> {
            dialog.dismiss();
            feature.notifyStyle("lyrics_category_id", categories.get(position).id);
        });
        dialog.show();
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
