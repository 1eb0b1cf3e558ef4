/*
 * Gives the app's default SharedPreferences, fetched again through the application context on each
 * read of the property.
 */
package unnamed

import android.content.SharedPreferences
import android.preference.PreferenceManager

object AppPrefs {
    val sharedPreferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext())
}
