/*
 * Stores an image view in a raw map under an integer key, then builds and returns a new frame
 * layout with the given id.
 */
package unnamed;

import com.raccoon.comm.widget.global.remoteviews.rview.*;
import java.util.Map;

public final class ImageViewMaps {
    public static RVFrameLayout putImageCreateFrame(Map map, int key, RVImageView image, RVContext context, int frameId) {
        map.put(key, image);
        return new RVFrameLayout(context, frameId);
    }
}
