package unnamed;

import java.util.Map;

public final class StyleMapUtils {
    public static void putColor(int color, Map<String, Object> map, String colorKey, int alpha, String alphaKey) {
        FeatureUtils.putColor(color, map, colorKey, alpha, alphaKey);
    }
}
