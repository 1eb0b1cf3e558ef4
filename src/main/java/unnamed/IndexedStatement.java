package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Room's shared statements of the app's tables; kind 2 deletes a favourite by its serial id. */
public final class IndexedStatement extends SharedSQLiteStatement {

    private final int kind;

    public IndexedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "delete from widget_favorite where widget_serial_id=?";
    }
}
