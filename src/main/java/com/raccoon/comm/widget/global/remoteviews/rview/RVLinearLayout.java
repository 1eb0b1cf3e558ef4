/*
 * Adds no behaviour to RemoteView; its constructor just forwards the host and view id.
 */
package com.raccoon.comm.widget.global.remoteviews.rview;

import unnamed.*;

public class RVLinearLayout extends RemoteView {
    public RVLinearLayout(RVContext host, int viewId) { super(host, viewId); }
}
