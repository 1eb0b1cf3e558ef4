/*
 * Declares a single accessor, getHost, which returns an RVContext.
 */
package unnamed;

public interface WidgetLayoutNode {
    RVContext getHost();
}
