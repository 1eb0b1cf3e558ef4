/*
 * Implements the favourite-widget queries over a Room database. Reads map rows of the
 * widget_favorite table into WidgetFavoriteEntity objects by column name, while insert and delete
 * go through statement adapters kept for the DAO's lifetime. Writes run inside explicit
 * transactions that commit only when the statement finishes without throwing. Every method first
 * asserts that the caller is not inside a suspending transaction. Each cursor and query is closed
 * or released in a finally block, so an error does not leave them open.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raccoon.comm.widget.sdk.db.WidgetDatabase;

import java.util.ArrayList;

public final class WidgetFavoriteDao extends AbstractWidgetFavoriteDao {
    public final RoomDatabase database;

    /**
     * Both adapters share the database passed to the constructor and are reused across calls, so
     * each acquired statement is released after use.
     */
    public final IndexedInsertAdapter insertionAdapter;

    public final IndexedStatement deleteAdapter;

    public WidgetFavoriteDao(WidgetDatabase database) {
        this.database = database;
        insertionAdapter = new IndexedInsertAdapter(database, 1);
        deleteAdapter = new IndexedStatement(database, 2);
    }

    /**
     * Deletes the favourites matching the serial id and returns the number of affected rows, 0
     * when none match. A null id is bound as SQL NULL instead of a string. If the update throws,
     * setTransactionSuccessful is skipped and endTransaction rolls it back. The statement returns
     * to the adapter in every case.
     */
    @Override
    public final int deleteBySerialId(String serialId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        if (serialId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, serialId);
        }
        database.beginTransaction();
        try {
            int r = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return r;
        } finally {
            database.endTransaction();
            deleteAdapter.release(_stmt);
        }
    }

    /**
     * Returns all favourites, newest first by create_time, as one entity per row. An empty table
     * gives an empty list, never null. A missing column throws from getColumnIndexOrThrow before
     * any row is read.
     */
    @Override
    public final ArrayList<WidgetFavoriteEntity> getAll() {
        final String _sql = "select * from widget_favorite order by create_time desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfWidgetSerialId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "widget_serial_id");
            final int _cursorIndexOfCreateTime =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfWidgetId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "widget_id");
            // Presized to the row count, so the list does not grow while it fills.
            final ArrayList<WidgetFavoriteEntity> _result = new ArrayList<WidgetFavoriteEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WidgetFavoriteEntity widgetFavoriteEntity;
                widgetFavoriteEntity = new WidgetFavoriteEntity();
                // widget_serial_id keeps an SQL NULL as a Java null. The numeric columns are read
                // directly, where a NULL would come back as 0.
                if (_cursor.isNull(_cursorIndexOfWidgetSerialId)) {
                    widgetFavoriteEntity.widgetSerialId = null;
                } else {
                    widgetFavoriteEntity.widgetSerialId = _cursor.getString(_cursorIndexOfWidgetSerialId);
                }
                widgetFavoriteEntity.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                widgetFavoriteEntity.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                widgetFavoriteEntity.widgetId = _cursor.getInt(_cursorIndexOfWidgetId);
                _result.add(widgetFavoriteEntity);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first matching row, or null when no row matches. The query compares with =, so a
     * null serial id bound as NULL matches no row and the result is null. If several rows share
     * the id, only the first is read.
     */
    @Override
    public final WidgetFavoriteEntity getBySerialId(String serialId) {
        final String _sql = "select * from widget_favorite where widget_serial_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (serialId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, serialId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfWidgetSerialId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "widget_serial_id");
            final int _cursorIndexOfCreateTime =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfWidgetId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "widget_id");
            final WidgetFavoriteEntity _result;
            if (_cursor.moveToFirst()) {
                _result = new WidgetFavoriteEntity();
                if (_cursor.isNull(_cursorIndexOfWidgetSerialId)) {
                    _result.widgetSerialId = null;
                } else {
                    _result.widgetSerialId = _cursor.getString(_cursorIndexOfWidgetSerialId);
                }
                _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _result.widgetId = _cursor.getInt(_cursorIndexOfWidgetId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts inside a transaction that commits only if the adapter's insert returns without
     * throwing. Conflict handling is whatever the adapter's statement defines.
     */
    @Override
    public final void insert(WidgetFavoriteEntity favoriteEntity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(favoriteEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
