package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

/** Room-style access to the preference table, the store behind DatabasePreferenceStore. */
public final class PreferenceDao {
    private final RoomDatabase database;
    private final IndexedInsertAdapter insertionAdapter;

    public PreferenceDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new IndexedInsertAdapter(database, 0);
    }

    public PreferenceEntity find(String scope, String key) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from preference where scope=? and `key`=?", 2);
        statement.bindString(1, scope);
        statement.bindString(2, key);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(statement);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            PreferenceEntity entity = new PreferenceEntity();
            entity.scope = scope;
            entity.key = key;
            entity.value = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "value"));
            return entity;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public void insert(PreferenceEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
