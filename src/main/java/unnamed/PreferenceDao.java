/*
 * Reads and writes scoped preference rows through Room, inserting through IndexedInsertAdapter
 * kind 0.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;

public final class PreferenceDao {
    private final RoomDatabase database;
    private final IndexedInsertAdapter insertionAdapter;

    public PreferenceDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new IndexedInsertAdapter(database, 0);
    }

    /**
     * Returns null when no row matches, and a found entity may still hold a null value;
     * try-with-resources closes the cursor on every path.
     */
    public PreferenceEntity find(String scope, String key) {
        try (Cursor cursor = database.query("select value from preference where scope=? and `key`=?", new Object[]{scope, key})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            var entity = new PreferenceEntity();
            entity.scope = scope;
            entity.key = key;
            entity.value = cursor.getString(0);
            return entity;
        }
    }

    /**
     * The insert runs inside a transaction, and a conflicting row is replaced.
     */
    public void insert(PreferenceEntity entity) { database.runInTransaction(() -> insertionAdapter.insert(entity)); }
}
