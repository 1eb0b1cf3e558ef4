/*
 * Thin wrapper over Log.println; String.valueOf turns a null message into the text "null", and the
 * one-argument form logs at DEBUG under the tag App.
 */
package unnamed;

import android.util.Log;

public final class AppLogger {
    public static void log(int priority, String tag, String message) { Log.println(priority, tag, String.valueOf(message)); }

    public static void log(String message) { log(Log.DEBUG, "App", message); }
}
