/*
 * Bare RemoteView subclass whose constructor passes the host and view id to the parent.
 */
package com.raccoon.comm.widget.global.remoteviews.rview;

import unnamed.*;

public class RVImageView extends RemoteView {
    public RVImageView(RVContext host, int viewId) { super(host, viewId); }
}
