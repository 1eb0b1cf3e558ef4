package unnamed;

import com.raccoon.comm.widget.global.remoteviews.rview.*;
import java.util.Map;

public final class TextViewMaps {
    public static RVTextView putImageCreateText(Map map, int key, RVImageView image, Context2 context, int textId) {
        map.put(key, image);
        return new RVTextView(context, textId);
    }
}
