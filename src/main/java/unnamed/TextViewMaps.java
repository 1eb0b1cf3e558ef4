/*
 * Static shim to WidgetActionDispatcher's put-image-and-create-text-view helper, casting the Map
 * to HashMap and passing key first.
 */
package unnamed;

import com.raccoon.comm.widget.global.remoteviews.rview.*;
import java.util.*;

public final class TextViewMaps {
    public static RVTextView putImageCreateText(Map map, int key, RVImageView image, RVContext context, int textId) {
        return WidgetActionDispatcher.putImageAndCreateTextView(key, (HashMap) map, image, context, textId);
    }
}
