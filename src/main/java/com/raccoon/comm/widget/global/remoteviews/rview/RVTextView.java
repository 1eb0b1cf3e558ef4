package com.raccoon.comm.widget.global.remoteviews.rview;

import unnamed.*;

public class RVTextView extends RemoteView {
    public RVTextView(Context2 host, int viewId) { super(host, viewId); }
}
