/*
 * Callback for widget events, each carrying an untyped id and payload.
 */
package unnamed;

public interface WidgetEventListener {
    void onWidgetEvent(Object eventId, Object event);
}
