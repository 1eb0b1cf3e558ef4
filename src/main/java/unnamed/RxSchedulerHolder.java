package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class RxSchedulerHolder {

    public static final Scheduler scheduler = AndroidSchedulers.mainThread();
}
