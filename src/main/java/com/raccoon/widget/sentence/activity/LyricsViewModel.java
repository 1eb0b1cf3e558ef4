/*
 * Holds the selected category and a LiveData with one randomly picked line from it. applyCategory
 * sets the category and then refreshes the line.
 */
package com.raccoon.widget.sentence.activity;

import androidx.lifecycle.*;
import com.raccoon.comm.widget.global.db.entities.SentenceCategoryDto;
import java.util.Random;

public class LyricsViewModel extends ViewModel {
    public final MutableLiveData<String> lyric = new MutableLiveData<>("");
    public SentenceCategoryDto category;

    public static void refreshLyrics(LyricsViewModel model) {
        SentenceCategoryDto c = model.category;
        // No category, or a category with no lines, gives an empty string. setValue must run on
        // the main thread.
        model.lyric.setValue(c == null || c.lines.isEmpty() ? "" : c.lines.get(new Random().nextInt(c.lines.size())));
    }

    public static void applyCategory(SentenceCategoryDto category, LyricsViewModel model) {
        model.category = category;
        refreshLyrics(model);
    }
}
