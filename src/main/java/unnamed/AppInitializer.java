/*
 * Runs startup initializer classes named in a metadata bundle and creates each one's result once,
 * caching it by class. getInstance lazily builds one shared instance. discoverAndInitialize
 * collects the bundle keys whose value equals the androidx_startup string and that implement
 * Initializer, then passes each to doInitialize. doInitialize first creates the class's
 * dependencies depth-first, then the class itself, and uses a shared in-progress set to detect
 * cycles.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {

    /**
     * The monitor that serializes the first creation of the shared instance.
     */
    public static final Object LOCK = new Object();

    /**
     * volatile so that a thread passing the unlocked null check sees a fully constructed instance.
     */
    public static volatile AppInitializer sInstance;

    /**
     * The application context is kept, so no activity passed to getInstance is held for the life
     * of the process.
     */
    public final Context appContext;
    public final HashSet discoveredClasses;
    /**
     * Holds each initializer class's create() result; a class present here is never created again.
     */
    public final HashMap initializedResults;

    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.initializedResults = new HashMap();
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops two racing threads from both creating one.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        String marker = this.appContext.getString(R.string.androidx_startup);
        // A null bundle discovers and initializes nothing.
        if (bundle != null) {
            try {
                // One in-progress set is shared across the whole pass, so a cycle is caught even
                // when it spans separate top-level classes.
                HashSet<Class> initializing = new HashSet();
                for (String key : bundle.keySet()) {
                    // Keys whose value differs from the marker are skipped, and a class that does
                    // not implement Initializer is dropped silently.
                    if (marker.equals(bundle.getString(key, null))) {
                        Class<?> cls = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discoveredClasses.add(cls);
                        }
                    }
                }
                for (Class clazz : (HashSet<Class>) this.discoveredClasses) {
                    doInitialize(clazz, initializing);
                }
            } catch (ClassNotFoundException e) {
                // A bundle key naming a class that cannot be loaded aborts the whole pass.
                throw new StartupException(e);
            }
        }
    }

    /**
     * Marks the class as in progress, creates its missing dependencies, then calls create and
     * caches the result. Example: if A depends on B and B depends on A, B's recursion finds A
     * still in progress and throws the cycle error, which the enclosing catch wraps in a
     * StartupException.
     */
    public final void doInitialize(Class cls, HashSet initializing) {
        HashMap map = this.initializedResults;
        boolean isTracing = TraceUtils.isTracing();
        try {
            if (isTracing) {
                Trace.beginSection(cls.getSimpleName());
            }
            if (!initializing.contains(cls)) {
                // An already cached class returns immediately, so a dependency shared by several
                // initializers is created only once.
                if (!map.containsKey(cls)) {
                    initializing.add(cls);
                    try {
                        Initializer initializer = (Initializer) cls.getDeclaredConstructor().newInstance();
                        List<Class> dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class dependency : dependencies) {
                                if (!map.containsKey(dependency)) {
                                    doInitialize(dependency, initializing);
                                }
                            }
                        }
                        Object result = initializer.create(this.appContext);
                        // The class leaves the in-progress set only after its own create succeeds.
                        initializing.remove(cls);
                        map.put(cls, result);
                    } catch (Throwable th) {
                        throw new StartupException(th);
                    }
                }
            } else {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
        } finally {
            Trace.endSection();
        }
    }
}
