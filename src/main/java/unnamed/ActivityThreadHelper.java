package unnamed;

import java.util.Locale;

public final class ActivityThreadHelper {
    public static String toPinyin(String text) {
        if (text == null || text.isEmpty()) {
            return "#";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            sb.append(AppUtils.toPinyin(c));
        }
        return sb.toString().toUpperCase(Locale.ROOT);
    }
}
