/*
 * Room implementation of WidgetDatabase. On first creation it builds two tables: favorites keyed
 * by serial id, and preferences keyed by scope and key. When the database opens, the handle is
 * kept and invalidation tracking starts on both tables. Each DAO accessor returns a new DAO bound
 * to this database.
 */
package com.raccoon.comm.widget.sdk.db;

import androidx.room.*;
import androidx.sqlite.db.*;
import unnamed.*;

public final class WidgetDatabase_Impl extends WidgetDatabase {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1; onCreate runs only when the database file is new.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // The serial id is the primary key, so there is at most one favorite per serial
                // id; widget_id is the type that getWidgetType reads.
                db.execSQL("CREATE TABLE widget_favorite (widget_serial_id TEXT PRIMARY KEY NOT NULL, create_time INTEGER NOT NULL, update_time INTEGER NOT NULL, widget_id INTEGER NOT NULL)");
                // The composite key lets the same key exist in different scopes, such as an id in
                // both "app_widget" and "widget_type".
                db.execSQL("CREATE TABLE preference (scope TEXT NOT NULL, `key` TEXT NOT NULL, value TEXT, PRIMARY KEY(scope, `key`))");
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) { }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The handle is kept before invalidation tracking starts, so observers of either
                // table are notified of changes from then on.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() { return new InvalidationTracker(this, "widget_favorite", "preference"); }

    /**
     * Deletes all rows but keeps both tables.
     */
    @Override
    public void clearAllTables() {
        var db = getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM widget_favorite");
        db.execSQL("DELETE FROM preference");
    }

    @Override
    public AbstractWidgetFavoriteDao favoriteDao() { return new WidgetFavoriteDao(this); }

    @Override
    public PreferenceDao preferenceDao() { return new PreferenceDao(this); }
}
