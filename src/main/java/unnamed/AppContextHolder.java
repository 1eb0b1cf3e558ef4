/*
 * Returns the BaseApplication instance as the global context; it is null until that application's
 * onCreate has run.
 */
package unnamed;

import android.content.Context;
import com.xxxlin.core.BaseApplication;

public final class AppContextHolder {
    public static Context getContext() { return BaseApplication.getInstance(); }
}
