/*
 * State for an event-source stream: an atomic ready state starting at RAW, a no-op logger, the
 * current call, and a blocking backoff between attempts.
 */
package unnamed;

import com.launchdarkly.eventsource.*;
import com.launchdarkly.logging.LDLogger;
import java.util.concurrent.atomic.*;
import java.util.concurrent.locks.LockSupport;

public final class StreamConnection {
    public final AtomicReference<ReadyState> readyState = new AtomicReference<>(ReadyState.RAW);
    public final LDLogger logger = LDLogger.none();
    public volatile Object call;

    public int maybeWaitWithBackoff(int attempt, long connectedTime) {
        // Parks for 2^min(attempt, 5) seconds: attempt 0 waits 1 s, attempt 3 waits 8 s, and 5 or
        // more is capped at 32 s.
        LockSupport.parkNanos(1_000_000_000L << Math.min(attempt, 5));
        return attempt + 1;
    }

    public void connect(AtomicLong connectedTime) { }
}
