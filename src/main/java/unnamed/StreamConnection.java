package unnamed;

import com.launchdarkly.eventsource.*;
import com.launchdarkly.logging.LDLogger;

import java.net.URI;
import java.util.concurrent.atomic.*;

public final class StreamConnection {
    private final URI uri;
    private final CallbackHolder holder;
    public final AtomicReference<ReadyState> readyState = new AtomicReference<>(ReadyState.RAW);
    public final LDLogger logger = LDLogger.none();
    public volatile Object call;

    public StreamConnection(URI uri, EventSourceListener listener) {
        this.uri = uri;
        holder = new CallbackHolder(listener);
    }

    public int maybeWaitWithBackoff(int attempt, long connectedTime) {
        try {
            Thread.sleep(1000L << Math.min(attempt, 5));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return attempt + 1;
    }

    public void connect(AtomicLong connectedTime) {
        EventSource source = new EventSource.Builder(uri).errorStrategy(ErrorStrategy.alwaysThrow()).logger(logger).build();
        call = source;
        try {
            source.start();
            readyState.set(ReadyState.OPEN);
            connectedTime.set(System.currentTimeMillis());
            new DesignRunnable(1, holder).run();
            while (readyState.get() == ReadyState.OPEN) {
                StreamEvent event = source.readAnyEvent();
                if (event instanceof MessageEvent) {
                    try {
                        holder.handler.onMessage(((MessageEvent) event).getEventName(), (MessageEvent) event);
                    } catch (Exception e) {
                        holder.reportError(e);
                    }
                } else if (event instanceof CommentEvent) {
                    new CommandRunnable(1, holder, ((CommentEvent) event).getText()).run();
                }
            }
        } catch (StreamException e) {
            readyState.set(ReadyState.CLOSED);
            new DeferredTask(2, holder).run();
            holder.reportError(e);
        } finally {
            source.close();
            call = null;
        }
    }
}
