package com.raccoon.comm.widget.sdk.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import unnamed.AbstractWidgetFavoriteDao;
import unnamed.PreferenceDao;
import unnamed.WidgetFavoriteDao;

/** What Room's compiler would write for WidgetDatabase: the schema and the DAOs. */
public final class WidgetDatabase_Impl extends WidgetDatabase {

    private volatile AbstractWidgetFavoriteDao favoriteDao;
    private volatile PreferenceDao preferenceDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `widget_favorite` (`widget_serial_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `widget_id` INTEGER NOT NULL, PRIMARY KEY(`widget_serial_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `preference` (`scope` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`scope`, `key`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `widget_favorite`");
                db.execSQL("DROP TABLE IF EXISTS `preference`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "widget-db-1", "widget-db-1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "widget_favorite", "preference");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM `widget_favorite`");
        db.execSQL("DELETE FROM `preference`");
    }

    @Override
    public AbstractWidgetFavoriteDao favoriteDao() {
        if (favoriteDao == null) {
            favoriteDao = new WidgetFavoriteDao(this);
        }
        return favoriteDao;
    }

    @Override
    public PreferenceDao preferenceDao() {
        if (preferenceDao == null) {
            preferenceDao = new PreferenceDao(this);
        }
        return preferenceDao;
    }
}
