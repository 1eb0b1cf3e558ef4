package com.raccoon.comm.widget.global.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.*;

import unnamed.ColorPicker;

public class ColorListPickerView extends HorizontalScrollView {
    public interface Listener extends ColorPicker.OnColorPickListener {
    }

    public interface ColorSelectListener extends Listener {
        void onColorSelected(int color);

        @Override
        default void onColorPicked(int color) {
            onColorSelected(color);
        }
    }

    public interface OnColorSelectListener extends Listener {
        void onColorChanged(int color);

        @Override
        default void onColorPicked(int color) {
            onColorChanged(color);
        }
    }

    private final LinearLayout row;
    private Listener listener;
    private int selected = 1;

    public ColorListPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row);
        float dp = getResources().getDisplayMetrics().density;
        int size = (int) (32 * dp), margin = (int) (6 * dp);
        for (int color : ColorPicker.COLORS) {
            View swatch = new View(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(margin, margin, margin, margin);
            swatch.setOnClickListener(v -> pick(color));
            row.addView(swatch, lp);
        }
        refresh();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setSelectedColor(int color) {
        selected = color;
        refresh();
    }

    private void pick(int color) {
        setSelectedColor(color);
        if (listener != null) {
            listener.onColorPicked(color);
        }
    }

    private static boolean same(int a, int b) {
        return Color.alpha(a) == 0 || Color.alpha(b) == 0 ? Color.alpha(a) == Color.alpha(b) : (a & 0xFFFFFF) == (b & 0xFFFFFF);
    }

    private void refresh() {
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < row.getChildCount(); i++) {
            int color = ColorPicker.COLORS[i];
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(color);
            d.setStroke((int) ((same(color, selected) ? 3 : 1) * dp), same(color, selected) ? 0xFF2196F3 : 0xFFCCCCCC);
            row.getChildAt(i).setBackground(d);
        }
    }
}
