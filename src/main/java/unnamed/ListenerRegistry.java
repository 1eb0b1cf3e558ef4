package unnamed;

public final class ListenerRegistry {
    public static final KeyValueCache<String, ListenerEntry> ENTRIES = new KeyValueCache<>(4);
}
