/*
 * Sends an error to RxJava's global error handler when one is installed, and otherwise logs it at
 * error level.
 */
package unnamed;

import android.util.Log;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ErrorReporter {
    public static void report(Throwable error) {
        if (RxJavaPlugins.getErrorHandler() != null) {
            RxJavaPlugins.onError(error);
        } else {
            AppLogger.log(Log.ERROR, "ErrorReporter", "" + error);
        }
    }
}
