package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.example.raccoon.dialogwidget.R;

public final class ThemeChecks {
    public static void checkTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.enforceMaterialTheme}, defStyleAttr, defStyleRes);
        boolean enforce = a.getBoolean(0, false);
        a.recycle();
        if (enforce && AttrResolver.resolve(context, R.attr.colorPrimaryVariant) == null) {
            throw new IllegalArgumentException("The style on this component requires your app theme to be Theme.MaterialComponents (or a descendant).");
        }
    }

    public static void checkAttributes(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes, int[] checkedIndexes) {
        if (checkedIndexes == null || checkedIndexes.length == 0) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
        try {
            for (int index : checkedIndexes) {
                if (!a.hasValue(index)) {
                    throw new IllegalArgumentException("This component requires that you specify a valid attribute at index " + index + ".");
                }
            }
        } finally {
            a.recycle();
        }
    }
}
