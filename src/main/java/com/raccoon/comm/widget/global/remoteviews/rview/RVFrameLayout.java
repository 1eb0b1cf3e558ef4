/*
 * Adds nothing to RemoteView; its constructor only forwards the host and view id.
 */
package com.raccoon.comm.widget.global.remoteviews.rview;

import unnamed.*;

public class RVFrameLayout extends RemoteView {
    public RVFrameLayout(RVContext host, int viewId) { super(host, viewId); }
}
