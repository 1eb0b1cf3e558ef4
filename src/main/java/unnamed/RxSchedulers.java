/*
 * Shared RxJava schedulers: io for blocking work and main for the Android main thread, which get
 * also returns.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxSchedulers {
    public static final Scheduler io = Schedulers.io();
    public static final Scheduler main = AndroidSchedulers.mainThread();

    public static Scheduler get() { return main; }
}
