package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

public class RVContext extends Context2 {
    public RVContext(Context context, int layoutId) { super(context, new RemoteViews(context.getPackageName(), layoutId)); }
}
