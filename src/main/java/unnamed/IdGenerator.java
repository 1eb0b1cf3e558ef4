/*
 * Issues strictly increasing ids that never fall below the current time in milliseconds.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    private static final AtomicLong last = new AtomicLong();

    public static long nextId() { return last.updateAndGet(prev -> Math.max(prev + 1, System.currentTimeMillis())); }
}
