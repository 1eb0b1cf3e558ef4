package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Room's insert adapters of the app's tables; kind 0 inserts a PreferenceEntity, 1 a WidgetFavoriteEntity. */
public final class IndexedInsertAdapter extends EntityInsertionAdapter<Object> {

    private final int kind;

    public IndexedInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 0) {
            return "INSERT OR REPLACE INTO `preference` (`scope`,`key`,`value`) VALUES (?,?,?)";
        }
        return "INSERT OR REPLACE INTO `widget_favorite` (`widget_serial_id`,`create_time`,`update_time`,`widget_id`) VALUES (?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 0) {
            PreferenceEntity preference = (PreferenceEntity) entity;
            statement.bindString(1, preference.scope);
            statement.bindString(2, preference.key);
            if (preference.value == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, preference.value);
            }
            return;
        }
        WidgetFavoriteEntity favorite = (WidgetFavoriteEntity) entity;
        statement.bindString(1, favorite.widgetSerialId);
        statement.bindLong(2, favorite.createTime);
        statement.bindLong(3, favorite.updateTime);
        statement.bindLong(4, favorite.widgetId);
    }
}
