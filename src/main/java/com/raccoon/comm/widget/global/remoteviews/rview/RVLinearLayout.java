package com.raccoon.comm.widget.global.remoteviews.rview;

import unnamed.*;

public class RVLinearLayout extends RemoteView {
    public RVLinearLayout(Context2 host, int viewId) { super(host, viewId); }
}
