/*
 * ChipGroup with one chip per word, in list order. Each chip's click goes to a ClickHandler
 * holding this layout and that chip's word.
 */
package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import com.google.android.material.chip.*;
import java.util.List;
import unnamed.ClickHandler;

public class WordPoolLayout extends ChipGroup {
    public interface Listener { void onWordPicked(String word); }

    public interface OnWordSelectListener { void onSelect(String word); }

    /**
     * Public and unset by the constructor, so callers assign it after construction.
     */
    public Listener listener;

    public WordPoolLayout(Context context, List<String> words) {
        super(context);
        for (String word : words) {
            Chip chip = new Chip(getContext());
            chip.setText(word);
            chip.setOnClickListener(new ClickHandler(99, this, word));
            addView(chip);
        }
    }
}
