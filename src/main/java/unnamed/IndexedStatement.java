/*
 * Reusable Room statement that deletes every widget_favorite row whose widget_serial_id equals the
 * single bound argument.
 */
package unnamed;

import androidx.room.*;

public final class IndexedStatement extends SharedSQLiteStatement {
    public IndexedStatement(RoomDatabase database, int kind) { super(database); }

    @Override
    protected String createQuery() { return "delete from widget_favorite where widget_serial_id=?"; }
}
