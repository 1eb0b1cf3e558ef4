package unnamed;

import android.content.Context;
import android.graphics.BlendMode;
import android.os.Build;
import android.widget.RemoteViews;

public class Context2 {
    public final Context context;
    public final RemoteViews remoteViews;

    public Context2(Context context, RemoteViews remoteViews) {
        this.context = context;
        this.remoteViews = remoteViews;
    }

    public void setBlendMode(int viewId, String method, BlendMode blendMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            remoteViews.setBlendMode(viewId, method, blendMode);
        }
    }
}
