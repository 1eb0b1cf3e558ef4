/*
 * Passes an exception to the handler's onError and drops any RuntimeException thrown, including a
 * null handler.
 */
package unnamed;

public final class CallbackHolder {
    public EventSourceListener handler;

    public void reportError(Exception e) {
        try {
            handler.onError(e);
        } catch (RuntimeException ignored) { }
    }
}
