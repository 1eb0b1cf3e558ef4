/*
 * Horizontally scrolling row of round color swatches, one for each entry of ColorPicker.COLORS,
 * built once in the constructor. Tapping a swatch passes its color to the single Listener given to
 * setListener. ColorSelectListener and OnColorSelectListener are adapters that route onColorPicked
 * to their own method name, so either kind can be passed to setListener.
 */
package com.raccoon.comm.widget.global.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.*;
import unnamed.ColorPicker;

public class ColorListPickerView extends HorizontalScrollView {
    public interface Listener {
        void onColorPicked(int color);
    }

    /**
     * Implementing onColorSelected is enough, because the default onColorPicked forwards to it.
     */
    public interface ColorSelectListener extends Listener {
        void onColorSelected(int color);

        @Override
        default void onColorPicked(int color) { onColorSelected(color); }
    }

    public interface OnColorSelectListener extends Listener {
        void onColorChanged(int color);

        @Override
        default void onColorPicked(int color) { onColorChanged(color); }
    }

    /**
     * Read when a swatch is tapped, so it should be set before the view is shown.
     */
    private Listener listener;

    public ColorListPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        addView(row);
        for (int color : ColorPicker.COLORS) {
            View item = new View(context);
            item.setBackground(swatch(color));
            // The lambda captures this loop's color, so each swatch reports its own value.
            item.setOnClickListener(v -> listener.onColorPicked(color));
            // Width and height here are raw pixels, so swatches are 80 by 80 pixels whatever the
            // screen density.
            row.addView(item, 80, 80);
        }
    }

    /**
     * Returns a new drawable on each call: an oval filled with the color and a 2-pixel light gray
     * outline.
     */
    public static GradientDrawable swatch(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        d.setStroke(2, 0xFFCCCCCC);
        return d;
    }

    public void setListener(Listener listener) { this.listener = listener; }
}
