package unnamed;

public final class CountStrategy implements Strategy {
    public final int max;
    private int count;

    public CountStrategy(int max) { this.max = max; }

    @Override
    public boolean shouldRetry() { return count < max; }
}
