/*
 * Shared singleton holding a two-thread pool; at most two submitted tasks run at once and the rest
 * wait in the queue.
 */
package unnamed;

import java.util.concurrent.*;

public final class AppExecutors {
    public static final AppExecutors instance = new AppExecutors();

    public final ExecutorService executor = Executors.newFixedThreadPool(2);
}
