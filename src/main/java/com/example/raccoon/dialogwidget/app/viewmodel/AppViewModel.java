/*
 * Exposes two LiveData lists to the UI: widget classes grouped by category, and widget names.
 * refresh runs two Observables on a scheduler that wraps AppExecutors' executor. Each emitted list
 * is sent with postValue, which is safe from a background thread. load and requestData are static
 * builders that emit one list each to an Emitter and then complete.
 */
package com.example.raccoon.dialogwidget.app.viewmodel;

import androidx.lifecycle.*;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import java.util.*;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.*;

public class AppViewModel extends ViewModel {
    public static final class TypeGroup {
        public final WidgetTypeEnumPlus type;
        public final List<Class<?>> widgets = new ArrayList<>();

        public TypeGroup(WidgetTypeEnumPlus type) { this.type = type; }
    }

    /**
     * Both start as empty lists, so observers see an empty list rather than null before the first
     * refresh.
     */
    public final MutableLiveData<List<TypeGroup>> groups = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<String>> words = new MutableLiveData<>(new ArrayList<>());

    public void refresh() {
        Scheduler io = Schedulers.from(AppExecutors.instance.executor);
        // Errors are only printed, so the LiveData keeps its previous value; the unchecked cast
        // trusts the emitter to send the matching list type.
        Observable.create(e -> new DiscoverDialogClickListener(0).loadViewModel(Emitter.wrap(e))).subscribeOn(io)
                .subscribe(v -> groups.postValue((List<TypeGroup>) v), Throwable::printStackTrace);
        Observable.create(e -> new DialogClickDispatcher(0).loadData(Emitter.wrap(e))).subscribeOn(io)
                .subscribe(v -> words.postValue((List<String>) v), Throwable::printStackTrace);
    }

    public static void load(Emitter emitter) {
        Map<WidgetTypeEnumPlus, TypeGroup> map = new TreeMap<>();
        for (Class<?> cls : AppWidgetCenter.get().getWidgetClasses()) { map.computeIfAbsent(WidgetTypeEnumPlus.of(cls), TypeGroup::new).widgets.add(cls); }
        emitter.onNext(new ArrayList<>(map.values()));
        emitter.onComplete();
    }

    public static void requestData(Emitter emitter) {
        List<String> words = new ArrayList<>();
        // One name per class in getWidgetClasses order, duplicates included.
        for (Class<?> cls : AppWidgetCenter.get().getWidgetClasses()) { words.add(AppWidgetCenter.get().getWidgetInfo(cls).name); }
        emitter.onNext(words);
        emitter.onComplete();
    }
}
