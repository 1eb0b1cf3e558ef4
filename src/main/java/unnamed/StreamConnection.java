package unnamed;

import com.launchdarkly.eventsource.*;
import com.launchdarkly.logging.LDLogger;

import java.net.URI;
import java.util.concurrent.atomic.*;

public final class StreamConnection {
    public static final long MAX_BACKOFF_MILLIS = 30_000;
    public static final long RESET_AFTER_MILLIS = 60_000;

    public final URI uri;
    public final CallbackHolder holder;
    public final AtomicReference<ReadyState> readyState = new AtomicReference<>(ReadyState.RAW);
    public final LDLogger logger = LDLogger.none();
    public volatile Object call;

    public StreamConnection(URI uri, EventSourceListener listener) {
        this.uri = uri;
        this.holder = new CallbackHolder(listener);
    }

    public static StreamConnection start(URI uri, EventSourceListener listener) {
        StreamConnection connection = new StreamConnection(uri, listener);
        Thread thread = new Thread(new DispatchRunnable(3, connection), "event-stream");
        thread.setDaemon(true);
        thread.start();
        return connection;
    }

    public int maybeWaitWithBackoff(int attempt, long connectedTime) {
        if (connectedTime > 0 && System.currentTimeMillis() - connectedTime >= RESET_AFTER_MILLIS) {
            attempt = 1;
        }
        long delay = Math.min(MAX_BACKOFF_MILLIS, 1000L << Math.min(attempt - 1, 5));
        try {
            Thread.sleep(delay / 2 + (long) (Math.random() * delay / 2));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return attempt + 1;
    }

    public void connect(AtomicLong connectedTime) {
        readyState.compareAndSet(ReadyState.RAW, ReadyState.CONNECTING);
        EventSource source = new EventSource.Builder(uri).errorStrategy(ErrorStrategy.alwaysThrow()).logger(logger).build();
        call = source;
        try {
            source.start();
            if (readyState.get() == ReadyState.SHUTDOWN) {
                return;
            }
            readyState.set(ReadyState.OPEN);
            connectedTime.set(System.currentTimeMillis());
            new DesignRunnable(1, holder).run();
            while (readyState.get() == ReadyState.OPEN) {
                StreamEvent event = source.readAnyEvent();
                if (event instanceof MessageEvent) {
                    MessageEvent message = (MessageEvent) event;
                    try {
                        holder.handler.onMessage(message.getEventName(), message);
                    } catch (Exception e) {
                        holder.reportError(e);
                    }
                } else if (event instanceof CommentEvent) {
                    new CommandRunnable(1, holder, ((CommentEvent) event).getText()).run();
                }
            }
        } catch (StreamException e) {
            if (readyState.get() != ReadyState.SHUTDOWN) {
                readyState.set(ReadyState.CLOSED);
                new DeferredTask(2, holder).run();
                holder.reportError(e);
            }
        } finally {
            source.close();
            call = null;
        }
    }

    public void shutdown() {
        readyState.set(ReadyState.SHUTDOWN);
        Object current = call;
        if (current instanceof EventSource) {
            ((EventSource) current).close();
        }
    }
}
