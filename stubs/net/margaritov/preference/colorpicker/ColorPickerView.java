// Stand-in for ColorPickerPreference's ColorPickerView: a hue/lightness palette.
package net.margaritov.preference.colorpicker;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.*;

public class ColorPickerView extends View {
    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private final Paint paint = new Paint();
    private OnColorChangedListener listener;

    public ColorPickerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnColorChangedListener(OnColorChangedListener listener) { this.listener = listener; }

    /**
     * Ignores the colour given, unlike the library's view, which shows it as the current
     * selection.
     */
    public void setColor(int color) { }

    int colorAt(float x, float y) {
        float l = Math.max(0f, Math.min(2f, y * 2 / getHeight()));
        return Color.HSVToColor(new float[]{Math.max(0f, Math.min(359f, x * 360 / getWidth())), Math.min(1f, l), Math.min(1f, 2 - l)});
    }

    protected void onDraw(Canvas canvas) {
        for (int x = 0; x < getWidth(); x += 10) {
            for (int y = 0; y < getHeight(); y += 10) {
                paint.setColor(colorAt(x, y));
                canvas.drawRect(x, y, x + 10, y + 10, paint);
            }
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (listener != null) { listener.onColorChanged(colorAt(event.getX(), event.getY())); }
        return true;
    }
}
