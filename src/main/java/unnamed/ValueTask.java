package unnamed;

public abstract class ValueTask<T> implements Runnable {
    public final T value;

    protected ValueTask(T value) { this.value = value; }
}
