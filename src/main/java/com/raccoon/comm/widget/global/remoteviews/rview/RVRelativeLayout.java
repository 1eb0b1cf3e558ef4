/*
 * Plain RemoteView subclass; the constructor only hands the host and view id upward.
 */
package com.raccoon.comm.widget.global.remoteviews.rview;

import unnamed.*;

public class RVRelativeLayout extends RemoteView {
    public RVRelativeLayout(RVContext host, int viewId) { super(host, viewId); }
}
