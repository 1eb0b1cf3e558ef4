package com.raccoon.comm.widget.global.feature;

import android.view.View;
import unnamed.*;

public final class CommFontColorFeature$1 implements View.OnClickListener {
    public final CommFontColorFeature this$0;

    public CommFontColorFeature$1(CommFontColorFeature feature) { this$0 = feature; }

    @Override
    public void onClick(View v) { new Picker(this$0.getContext(), new LoginVerifyHandler(3, this)).show(); }
}
