/*
 * Runnable base class that fixes one value at construction for the subclass's run to use.
 */
package unnamed;

public abstract class ScheduledTask<T> implements Runnable {
    public final T value;

    protected ScheduledTask(T value) { this.value = value; }
}
