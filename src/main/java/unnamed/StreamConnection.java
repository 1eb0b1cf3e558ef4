package unnamed;

import com.launchdarkly.eventsource.*;
import com.launchdarkly.logging.LDLogger;
import java.net.URI;
import java.util.concurrent.atomic.*;
import java.util.concurrent.locks.LockSupport;

public final class StreamConnection {
    final URI uri;
    final CallbackHolder holder;
    public final AtomicReference<ReadyState> readyState = new AtomicReference<>(ReadyState.RAW);
    public final LDLogger logger = LDLogger.none();
    public volatile Object call;

    public StreamConnection(URI uri, EventSourceListener listener) {
        this.uri = uri;
        holder = new CallbackHolder(listener);
    }

    public int maybeWaitWithBackoff(int attempt, long connectedTime) {
        LockSupport.parkNanos(1_000_000_000L << Math.min(attempt, 5));
        return attempt + 1;
    }

    public void connect(AtomicLong connectedTime) {
        var source = new EventSource.Builder(uri).errorStrategy(ErrorStrategy.alwaysThrow()).build();
        try {
            source.start();
            readyState.set(ReadyState.OPEN);
            new DesignRunnable(1, holder).run();
            while (readyState.get() == ReadyState.OPEN) {
                var event = source.readAnyEvent();
                if (event instanceof MessageEvent m) {
                    try {
                        holder.handler.onMessage(m.getEventName(), m);
                    } catch (Exception e) {
                        holder.reportError(e);
                    }
                } else if (event instanceof CommentEvent c) {
                    new CommandRunnable(1, holder, c.getText()).run();
                }
            }
        } catch (StreamException e) {
            readyState.set(ReadyState.CLOSED);
            new DeferredTask(2, holder).run();
            holder.reportError(e);
        } finally {
            source.close();
        }
    }
}
