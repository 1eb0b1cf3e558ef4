package com.raccoon.comm.widget.global.remoteviews.rview;

import unnamed.*;

public class RVFrameLayout extends RemoteView {
    public RVFrameLayout(Context2 host, int viewId) { super(host, viewId); }
}
