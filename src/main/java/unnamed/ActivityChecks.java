/*
 * Treats a null, finishing or destroyed activity as unusable; the null test runs first, so the
 * other calls are never made on null.
 */
package unnamed;

import android.app.Activity;

public final class ActivityChecks {
    public static boolean isInvalid(Activity activity) { return activity == null || activity.isFinishing() || activity.isDestroyed(); }
}
