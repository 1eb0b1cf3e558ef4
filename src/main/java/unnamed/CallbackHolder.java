package unnamed;

public final class CallbackHolder {
    public final EventSourceListener handler;

    public CallbackHolder(EventSourceListener handler) { this.handler = handler; }

    public void reportError(Exception e) {
        try {
            handler.onError(e);
        } catch (RuntimeException ignored) { }
    }
}
