package com.raccoon.comm.widget.global.remoteviews.rview;

import unnamed.Context2;
import unnamed.RemoteView;

public class RVFrameLayout extends RemoteView {
    public RVFrameLayout(Context2 host, int viewId) {
        super(host, viewId);
    }
}
