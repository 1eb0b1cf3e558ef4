/*
 * Looks up ActivityThread and Activity members by reflection once, when the class loads, makes
 * each one accessible and keeps it in a static field beside a main-thread Handler. A lookup that
 * fails leaves its field null, so callers must check for null before use.
 */
package unnamed;

import android.app.*;
import android.os.*;
import java.lang.reflect.*;
import java.util.Arrays;
import java.util.concurrent.Callable;

public final class ActivityRecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field activityThreadField = open(() -> Activity.class.getDeclaredField("mMainThread"));
    public static final Field tokenField = open(() -> Activity.class.getDeclaredField("mToken"));
    /**
     * The two performStopActivity signatures are looked up separately; whichever the running
     * platform lacks stays null.
     */
    public static final Method stopMethod = open(() -> thread().getDeclaredMethod("performStopActivity", IBinder.class, boolean.class, String.class));
    public static final Method stopMethodCompat = open(() -> thread().getDeclaredMethod("performStopActivity", IBinder.class, boolean.class));
    /**
     * Takes the first method of that name with exactly nine parameters; if there is none, get()
     * throws and open returns null.
     */
    public static final Method relaunchMethod = open(() -> Arrays.stream(thread().getDeclaredMethods())
            .filter(m -> m.getName().equals("requestRelaunchActivity") && m.getParameterTypes().length == 9).findFirst().get());

    private static Class<?> thread() throws ClassNotFoundException { return Class.forName("android.app.ActivityThread"); }

    private static <T extends AccessibleObject> T open(Callable<T> find) {
        try {
            T o = find.call();
            o.setAccessible(true);
            return o;
        } catch (Throwable t) {
            // Catching Throwable means a failed lookup or access change ends as null instead of
            // aborting static initialization.
            return null;
        }
    }

    public static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        public LifecycleCallbacks(Activity activity) { }

        @Override
        public void onActivityCreated(Activity a, Bundle b) { }

        @Override
        public void onActivityStarted(Activity a) { }

        @Override
        public void onActivityResumed(Activity a) { }

        @Override
        public void onActivityPaused(Activity a) { }

        @Override
        public void onActivityStopped(Activity a) { }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle b) { }

        @Override
        public void onActivityDestroyed(Activity a) { }
    }
}
