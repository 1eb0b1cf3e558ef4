/*
 * Bundles a Context with a RemoteViews built from that context's own package and a given layout,
 * so widget-building code passes both as one host object.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlendMode;
import android.os.Build;
import android.widget.RemoteViews;

public class RVContext {
    public final Context context;
    public final RemoteViews remoteViews;

    public RVContext(Context context, int layoutId) {
        this.context = context;
        this.remoteViews = new RemoteViews(context.getPackageName(), layoutId);
    }

    public void setBlendMode(int viewId, String method, BlendMode blendMode) {
        // RemoteViews.setBlendMode exists only from API 31 (S); older releases skip the call and
        // keep default blending.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            remoteViews.setBlendMode(viewId, method, blendMode);
        }
    }
}
