package unnamed;

public final class NoOpStrategy implements Strategy {
    @Override
    public boolean shouldRetry() { return false; }
}
