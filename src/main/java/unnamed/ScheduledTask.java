package unnamed;

public abstract class ScheduledTask<T> extends ValueTask<T> {
    protected ScheduledTask(T value) { super(value); }
}
