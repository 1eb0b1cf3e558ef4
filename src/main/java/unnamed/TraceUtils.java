/*
 * True only on API 29 and up with system tracing on, since Trace.isEnabled needs API 29.
 */
package unnamed;

import android.os.*;

public final class TraceUtils {
    public static boolean isTracing() { return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Trace.isEnabled(); }
}
