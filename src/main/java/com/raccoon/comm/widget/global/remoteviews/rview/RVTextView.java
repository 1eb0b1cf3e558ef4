/*
 * Adds no members to RemoteView beyond a constructor that forwards host and view id.
 */
package com.raccoon.comm.widget.global.remoteviews.rview;

import unnamed.*;

public class RVTextView extends RemoteView {
    public RVTextView(RVContext host, int viewId) { super(host, viewId); }
}
