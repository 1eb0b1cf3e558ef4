package unnamed;

import java.util.Locale;

public final class ActivityThreadHelper {
    private ActivityThreadHelper() {
    }

    public static String toPinyin(String text) {
        if (text == null || text.isEmpty()) return "#";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append(AppUtils.toPinyin(text.charAt(i)));
        }
        return sb.toString().toUpperCase(Locale.ROOT);
    }
}
