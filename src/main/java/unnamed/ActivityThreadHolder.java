/*
 * Holds a reflective Method in a public static field that callers assign and invoke.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ActivityThreadHolder {
    public static Method currentApplication;
}
