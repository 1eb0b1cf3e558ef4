package unnamed;

public final class ProgressTimes {
    public static final int MIN_SHOW_TIME = 500;
}
