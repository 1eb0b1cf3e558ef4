package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

public final class RxSchedulerHolder {
    public static final Scheduler scheduler = RxSchedulers.main;
}
