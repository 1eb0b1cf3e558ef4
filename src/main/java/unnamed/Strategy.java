package unnamed;

public interface Strategy {
    boolean shouldRetry();

    void record();
}
