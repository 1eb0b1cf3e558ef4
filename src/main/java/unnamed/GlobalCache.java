/*
 * Holds one process-wide concurrent map in a static field for shared use.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class GlobalCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
