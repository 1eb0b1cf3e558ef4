package com.raccoon.comm.widget.sdk.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.AbstractWidgetFavoriteDao;
import unnamed.PreferenceDao;

/** The app's database: favourite widgets and key-value preferences. Opened by the application. */
public abstract class WidgetDatabase extends RoomDatabase {

    public static WidgetDatabase instance;

    public static WidgetDatabase open(Context context) {
        return Room.databaseBuilder(context, WidgetDatabase.class, "widget.db").allowMainThreadQueries().build();
    }

    public abstract AbstractWidgetFavoriteDao favoriteDao();

    public abstract PreferenceDao preferenceDao();
}
