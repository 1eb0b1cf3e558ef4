package com.raccoon.widget.sentence.activity;

import androidx.lifecycle.*;

import com.raccoon.comm.widget.global.db.entities.SentenceCategoryDto;

import java.util.Random;

public class LyricsViewModel extends ViewModel {
    public final MutableLiveData<String> lyric = new MutableLiveData<>("");
    public SentenceCategoryDto category;
    private final Random random = new Random();

    public static void refreshLyrics(LyricsViewModel model) {
        SentenceCategoryDto category = model.category;
        if (category == null || category.lines.isEmpty()) {
            model.lyric.setValue("");
        } else {
            model.lyric.setValue(category.lines.get(model.random.nextInt(category.lines.size())));
        }
    }

    public static void applyCategory(SentenceCategoryDto category, LyricsViewModel model) {
        model.category = category;
        refreshLyrics(model);
    }
}
