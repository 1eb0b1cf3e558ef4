package com.raccoon.comm.widget.global.feature;

import android.view.View;
import unnamed.*;

public final class CommBgColorFeature$1 implements View.OnClickListener {
    public final CommBgColorFeature this$0;

    public CommBgColorFeature$1(CommBgColorFeature feature) { this$0 = feature; }

    @Override
    public void onClick(View v) { new Picker(this$0.getContext(), new MultiTypeCallback(5, this)).show(); }
}
