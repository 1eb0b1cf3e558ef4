/*
 * A plain holder for a host object, a pending Runnable and a done flag.
 */
package unnamed;

public final class DeferredFragmentAction {
    public Object host;
    public Runnable pending;
    public boolean done;
}
