package unnamed;

public final class CalendarEntry {
    public String title;
    public long time;
}
