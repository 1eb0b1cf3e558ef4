package unnamed;

import android.app.*;
import android.os.*;
import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass = find("android.app.ActivityThread");
    public static final Field activityThreadField = field(Activity.class, "mMainThread");
    public static final Field tokenField = field(Activity.class, "mToken");
    public static final Method stopMethod = method("performStopActivity", Object.class , boolean.class, String.class);
    public static final Method stopMethodCompat = method("performStopActivity", Object.class, boolean.class);
    public static final Method relaunchMethod = relaunch();

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field field(Class<?> cls, String name) {
        try {
            Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        if (activityThreadClass == null) return null;
        try {
            types[0] = Class.forName("android.os.IBinder");
            Method m = activityThreadClass.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method relaunch() {
        if (activityThreadClass == null) return null;
        for (Method m : activityThreadClass.getDeclaredMethods()) {
            if (m.getName().equals("requestRelaunchActivity") && m.getParameterTypes().length == 9) {
                m.setAccessible(true);
                return m;
            }
        }
        return null;
    }

    public static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        public Activity activity;
        public Object token;
        public boolean started;
        public boolean destroyed;

        public LifecycleCallbacks(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onActivityCreated(Activity a, Bundle b) {
        }

        @Override
        public void onActivityStarted(Activity a) {
            if (a == activity) started = true;
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle b) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            if (a == activity) {
                activity = null;
                destroyed = true;
            }
        }
    }
}
