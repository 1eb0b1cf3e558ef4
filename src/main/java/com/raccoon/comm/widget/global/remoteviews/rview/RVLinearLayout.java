package com.raccoon.comm.widget.global.remoteviews.rview;

import unnamed.Context2;
import unnamed.RemoteView;

public class RVLinearLayout extends RemoteView {
    public RVLinearLayout(Context2 host, int viewId) {
        super(host, viewId);
    }
}
