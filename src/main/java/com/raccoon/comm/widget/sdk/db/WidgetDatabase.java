/*
 * Room database holding widget favorites and scoped preferences. open builds it under the name
 * widget.db and allows queries on the main thread. AppWidgetCenter reads the static instance
 * field, and refreshWidget does nothing while that field is null.
 */
package com.raccoon.comm.widget.sdk.db;

import android.content.Context;
import androidx.room.*;
import unnamed.*;

public abstract class WidgetDatabase extends RoomDatabase {
    public static WidgetDatabase instance;

    public static WidgetDatabase open(Context context) { return Room.databaseBuilder(context, WidgetDatabase.class, "widget.db").allowMainThreadQueries().build(); }

    public abstract AbstractWidgetFavoriteDao favoriteDao();

    public abstract PreferenceDao preferenceDao();
}
