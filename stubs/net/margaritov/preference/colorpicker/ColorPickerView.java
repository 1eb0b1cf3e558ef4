// Stand-in for net.margaritov.preference.colorpicker.ColorPickerView (Android-ColorPickerPreference, not served):
// a saturation/value square with a hue bar beside it; touching either changes the colour and tells the listener.
package net.margaritov.preference.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private final float[] hsv = {0f, 0f, 1f};
    private int alpha = 0xFF;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint marker = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangedListener listener;
    private boolean touchingHue;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        marker.setStyle(Paint.Style.STROKE);
        marker.setStrokeWidth(4f);
        marker.setColor(Color.WHITE);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public void setAlphaSliderVisible(boolean visible) {
    }

    public int getColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    public void setColor(int color) {
        setColor(color, false);
    }

    public void setColor(int color, boolean callback) {
        alpha = Color.alpha(color);
        Color.colorToHSV(color, hsv);
        invalidate();
        if (callback && listener != null) {
            listener.onColorChanged(getColor());
        }
    }

    private float hueBarWidth() {
        return getWidth() / 8f;
    }

    private float squareWidth() {
        return getWidth() - hueBarWidth() * 1.5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : (int) (w * 0.75f);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float sw = squareWidth(), h = getHeight(), hueLeft = getWidth() - hueBarWidth();
        int hueColor = Color.HSVToColor(new float[]{hsv[0], 1f, 1f});
        Shader val = new LinearGradient(0, 0, 0, h, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        Shader sat = new LinearGradient(0, 0, sw, 0, Color.WHITE, hueColor, Shader.TileMode.CLAMP);
        paint.setShader(new ComposeShader(val, sat, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(0, 0, sw, h, paint);
        int[] hues = new int[7];
        for (int i = 0; i < 7; i++) {
            hues[i] = Color.HSVToColor(new float[]{360f - i * 60f, 1f, 1f});
        }
        paint.setShader(new LinearGradient(0, 0, 0, h, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(hueLeft, 0, getWidth(), h, paint);
        paint.setShader(null);
        canvas.drawCircle(hsv[1] * sw, (1f - hsv[2]) * h, 12f, marker);
        float hy = (360f - hsv[0]) / 360f * h;
        canvas.drawRect(hueLeft, hy - 4f, getWidth(), hy + 4f, marker);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = Math.max(0f, Math.min(event.getY(), getHeight()));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchingHue = x > squareWidth();
        }
        if (touchingHue) {
            hsv[0] = Math.max(0f, Math.min(360f, 360f - y / getHeight() * 360f));
        } else {
            hsv[1] = Math.max(0f, Math.min(1f, x / squareWidth()));
            hsv[2] = 1f - y / getHeight();
        }
        invalidate();
        if (listener != null) {
            listener.onColorChanged(getColor());
        }
        return true;
    }
}
