/*
 * Pairs an RVContext host with one view id so a broadcast click intent can be attached to that
 * view.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

public class RemoteView {
    public final RVContext host;
    public final int viewId;

    public RemoteView(RVContext host, int viewId) {
        this.host = host;
        this.viewId = viewId;
    }

    public void setOnClickListener(Intent intent) {
        // The view id is also the request code, giving each view its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes extras when one is reused.
        host.remoteViews.setOnClickPendingIntent(viewId, PendingIntent.getBroadcast(host.context, viewId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }
}
