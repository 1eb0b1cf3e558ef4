/*
 * Converts text char by char with AppUtils.toPinyin, then uppercases it with Locale.ROOT; null or
 * empty text gives "#".
 */
package unnamed;

import java.util.Locale;
import java.util.stream.Collectors;

public final class PinyinUtils {
    public static String toPinyin(String text) {
        if (text == null || text.isEmpty()) {
            return "#";
        }
        return text.chars().mapToObj(c -> AppUtils.toPinyin((char) c)).collect(Collectors.joining()).toUpperCase(Locale.ROOT);
    }
}
