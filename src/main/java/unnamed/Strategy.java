package unnamed;

public interface Strategy {
    boolean shouldRetry();
}
