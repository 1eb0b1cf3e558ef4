package android.support.v7.widget;

// Stand-in for the support library's Toolbar (not served), named in uCrop's layout: the framework Toolbar.

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) { super(context, attrs); }
}
