package unnamed;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ErrorReporter {
    public static void report(Throwable error) {
        if (RxJavaPlugins.getErrorHandler() != null) {
            RxJavaPlugins.onError(error);
        } else {
            AppLogger.log(6, "ErrorReporter", "" + error);
        }
    }
}
