/*
 * Typed key-value get and put contract. putInt and putLong take the value before the key.
 */
package unnamed;

public interface KeyValueStore {
    boolean getBoolean(String key, boolean defValue);

    int getInt(String key, int defValue);

    long getLong(String key, long defValue);

    String getString(String key, String defValue);

    void putBoolean(String key, boolean value);

    void putInt(int value, String key);

    void putLong(long value, String key);

    void putString(String key, String value);
}
