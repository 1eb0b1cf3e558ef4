/*
 * Builds .png file names from the current time and a shared counter, so calls in the same
 * millisecond still differ.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class FileNames {
    private static final AtomicInteger COUNTER = new AtomicInteger();

    public static String next() { return System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ".png"; }
}
