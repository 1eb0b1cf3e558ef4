/*
 * RVContext built from a DesignResource's context and a given layout id.
 */
package unnamed;

public class WidgetContext extends RVContext {
    public WidgetContext(DesignResource res, int layoutId) {
        super(res.context, layoutId);
    }
}
