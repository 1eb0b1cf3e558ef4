package com.raccoon.comm.widget.global.remoteviews.rview;

import unnamed.Context2;
import unnamed.RemoteView;

public class RVRelativeLayout extends RemoteView {
    public RVRelativeLayout(Context2 host, int viewId) {
        super(host, viewId);
    }
}
