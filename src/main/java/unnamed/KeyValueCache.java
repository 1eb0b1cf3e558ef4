package unnamed;

import java.util.*;

public final class KeyValueCache<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public KeyValueCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) { return size() > maxSize; }
}
