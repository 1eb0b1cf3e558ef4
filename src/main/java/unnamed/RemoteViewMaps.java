package unnamed;

import com.raccoon.comm.widget.global.remoteviews.rview.*;
import java.util.Map;

public final class RemoteViewMaps {
    public static RVImageView putFrameCreateImage(Map map, int key, RVFrameLayout parent, Context2 context, int imageId) {
        map.put(key, parent);
        return new RVImageView(context, imageId);
    }

    public static RVImageView putLinearCreateImage(Map map, int key, RVLinearLayout parent, Context2 context, int imageId) {
        map.put(key, parent);
        return new RVImageView(context, imageId);
    }
}
