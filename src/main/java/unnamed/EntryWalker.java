/*
 * Calls the callback once per widget in array order, passing the widget's runtime class and the
 * widget itself.
 */
package unnamed;

public final class EntryWalker {
    public interface Callback {
        void registerWidget(Object cls, Object widget);
    }

    public static void walk(Object[] widgets, Callback callback) {
        for (Object widget : widgets) {
            callback.registerWidget(widget.getClass(), widget);
        }
    }
}
