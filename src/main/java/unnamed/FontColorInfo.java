/*
 * A string-keyed style map whose typed get turns stored values into int, float or long. It parses
 * numeric strings and falls back to a default.
 */
package unnamed;

import java.util.HashMap;

public class FontColorInfo extends HashMap<String, Object> {
    public Object get(Object def, Class<?> type, String key) {
        Object value = get(key);
        boolean isInt = type == int.class || type == Integer.class;
        boolean isFloat = type == float.class || type == Float.class;
        boolean isLong = type == long.class || type == Long.class;
        // A string read as int ' 12.7 ' gives 12, while 'abc' returns def.
        if (value instanceof String s && (isInt || isFloat || isLong)) {
            try {
                value = Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
        if (value instanceof Number n) {
            return isInt ? n.intValue() : isFloat ? n.floatValue() : isLong ? n.longValue() : value;
        }
        // For other types the stored value comes back as it is, or def when it is absent or null.
        return value == null ? def : value;
    }
}
