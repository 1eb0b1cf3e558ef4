/*
 * Singleton that reads and writes long values in the app's shared preferences; writes use apply,
 * which commits asynchronously.
 */
package unnamed;

public final class MoshiWrapper {
    public static final MoshiWrapper instance = new MoshiWrapper();

    public long getLong(String key, long def) { return AppPrefs.INSTANCE.getSharedPreferences().getLong(key, def); }

    public void putLong(String key, long value) { AppPrefs.INSTANCE.getSharedPreferences().edit().putLong(key, value).apply(); }
}
