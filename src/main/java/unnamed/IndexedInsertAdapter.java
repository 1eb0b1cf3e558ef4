/*
 * Room insertion adapter for two tables, chosen by kind: 0 writes preference rows and any other
 * value writes widget_favorite rows.
 */
package unnamed;

import androidx.room.*;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class IndexedInsertAdapter extends EntityInsertionAdapter<Object> {
    private final int kind;

    public IndexedInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts with an existing one replaces it instead of
        // failing.
        return kind == 0 ? "INSERT OR REPLACE INTO `preference` (`scope`,`key`,`value`) VALUES (?,?,?)"
                : "INSERT OR REPLACE INTO `widget_favorite` (`widget_serial_id`,`create_time`,`update_time`,`widget_id`) VALUES (?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement s, Object entity) {
        // Placeholders are 1-based. Kind 0 entities must be PreferenceEntity and all others
        // WidgetFavoriteEntity, or the cast throws.
        if (kind == 0) {
            var p = (PreferenceEntity) entity;
            s.bindString(1, p.scope);
            s.bindString(2, p.key);
            // A null value is written as SQL NULL through bindNull, while scope and key go to
            // bindString as they are.
            if (p.value == null) {
                s.bindNull(3);
            } else {
                s.bindString(3, p.value);
            }
            return;
        }
        var f = (WidgetFavoriteEntity) entity;
        s.bindString(1, f.widgetSerialId);
        s.bindLong(2, f.createTime);
        s.bindLong(3, f.updateTime);
        s.bindLong(4, f.widgetId);
    }
}
