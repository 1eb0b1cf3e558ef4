/*
 * Common base for the view bindings; it keeps the inflated root view for getRoot.
 */
package com.raccoon.comm.widget.global.databinding;

import android.view.View;

public abstract class BaseBinding {
    private final View rootView;

    BaseBinding(View v) { rootView = v; }

    public View getRoot() { return rootView; }
}
