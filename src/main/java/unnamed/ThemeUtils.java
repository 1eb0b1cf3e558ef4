/*
 * View helpers for highlighting a match, resolving theme colours, converting dp to px and raising
 * the soft keyboard.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ThemeUtils {
    public static CharSequence highlight(int color, String text, String key) {
        var s = new android.text.SpannableString(text);
        // Only the text is lowercased, so key must already be lowercase: "Hello" with "ell"
        // colours indices 1 to 4; an empty key or no match leaves it plain.
        int i = key.isEmpty() ? -1 : text.toLowerCase(java.util.Locale.ROOT).indexOf(key);
        if (i >= 0) s.setSpan(new android.text.style.ForegroundColorSpan(color), i, i + key.length(), 0);
        return s;
    }

    public static int getAttrColor(Context context, int attr) {
        var value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // A resourceId means the attribute refers to a colour resource; otherwise the colour is
        // the inline data.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /**
     * At density 2.0, 16 dp gives 32 px.
     */
    public static float dpToPx(Context context, float dp) { return dp * context.getResources().getDisplayMetrics().density; }

    public static void showSoftInput(View view) {
        view.requestFocus();
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showKeyboard(EditText editText) {
        editText.setSelection(editText.getText().length());
        // The caret moves to the end first; posting defers the keyboard request until the view is
        // attached.
        editText.post(() -> showSoftInput(editText));
    }
}
