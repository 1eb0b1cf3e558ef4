package unnamed;

import java.util.HashMap;

/** A widget's style: the values its features set, by key. */
public class FontColorInfo extends HashMap<String, Object> {

    public Object get(Object def, Class<?> type, String key) {
        Object value = get(key);
        if (value == null) {
            return def;
        }
        if (value instanceof String && (type == int.class || type == Integer.class || type == float.class
                || type == Float.class || type == long.class || type == Long.class)) {
            try {
                value = Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                return number.intValue();
            } else if (type == float.class || type == Float.class) {
                return number.floatValue();
            } else if (type == long.class || type == Long.class) {
                return number.longValue();
            }
        }
        return value;
    }
}
