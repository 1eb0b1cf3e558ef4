/*
 * Defines the callbacks for a server-sent event stream: open, each message with its event,
 * comments, errors and close. Every method except onError may throw.
 */
package unnamed;

import com.launchdarkly.eventsource.MessageEvent;

public interface EventSourceListener {
    void onClosed() throws Exception;

    void onComment(String s) throws Exception;

    void onError(Throwable throwable);

    void onMessage(String s, MessageEvent event) throws Exception;

    void onOpen() throws Exception;
}
