/*
 * Feature base that inflates a binding chosen from the subclass's class, stores it in vb, lets the
 * subclass set it up in onInit, then returns its root view.
 */
package com.raccoon.comm.widget.global.base.feature;

import android.view.*;
import unnamed.*;

public abstract class AbsVBFeature<VB> extends BaseFeature {
    public VB vb;

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        vb = BindingInflater.inflate(getClass(), inflater, parent);
        // vb is assigned first so onInit and any later code can use it.
        onInit(vb);
        return BindingInflater.getRoot(vb);
    }

    protected abstract void onInit(VB vb);
}
