/*
 * Static shims that forward to WidgetActionDispatcher's put-and-create-image-view helpers for
 * frame and linear parents, returning the RVImageView it builds; the Map is cast to HashMap, so
 * any other Map type throws ClassCastException.
 */
package unnamed;

import com.raccoon.comm.widget.global.remoteviews.rview.*;
import java.util.*;

public final class RemoteViewMaps {
    public static RVImageView putFrameCreateImage(Map map, int key, RVFrameLayout parent, RVContext context, int imageId) {
        return WidgetActionDispatcher.putFrameAndCreateImageView((HashMap) map, key, parent, context, imageId);
    }

    public static RVImageView putLinearCreateImage(Map map, int key, RVLinearLayout parent, RVContext context, int imageId) {
        return WidgetActionDispatcher.putLinearAndCreateImageView((HashMap) map, key, parent, context, imageId);
    }
}
