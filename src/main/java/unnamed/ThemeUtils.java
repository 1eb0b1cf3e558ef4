package unnamed;

import android.content.Context;
import android.text.*;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Locale;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static CharSequence highlight(int color, String text, String key) {
        if (text == null) return "";
        if (TextUtils.isEmpty(key)) return text;
        SpannableString span = new SpannableString(text);
        String lower = text.toLowerCase(Locale.ROOT);
        String k = key.toLowerCase(Locale.ROOT);
        int i = lower.indexOf(k);
        while (i >= 0) {
            span.setSpan(new ForegroundColorSpan(color), i, i + k.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            i = lower.indexOf(k, i + k.length());
        }
        return span;
    }

    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) return 0;
        if (value.resourceId != 0) return context.getColor(value.resourceId);
        return value.data;
    }

    public static int getColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void showSoftInput(View view) {
        if (view == null) return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showKeyboard(EditText editText) {
        if (editText == null) return;
        editText.setSelection(editText.getText().length());
        editText.post(() -> showSoftInput(editText));
    }
}
