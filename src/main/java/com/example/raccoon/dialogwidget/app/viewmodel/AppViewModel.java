package com.example.raccoon.dialogwidget.app.viewmodel;

import androidx.lifecycle.*;

import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;

import java.io.IOException;
import java.util.*;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.AppExecutors;
import unnamed.AppLogger;
import unnamed.DialogClickDispatcher;
import unnamed.DiscoverDialogClickListener;
import unnamed.Emitter;

public class AppViewModel extends ViewModel {
    public static final class TypeGroup {
        public final WidgetTypeEnumPlus type;
        public final List<Class<?>> widgets = new ArrayList<>();

        public TypeGroup(WidgetTypeEnumPlus type) {
            this.type = type;
        }
    }

    public final MutableLiveData<List<TypeGroup>> groups = new MutableLiveData<>();
    public final MutableLiveData<List<String>> words = new MutableLiveData<>();

    @SuppressWarnings("unchecked")
    public void refresh() {
        Scheduler background = Schedulers.from(AppExecutors.instance.executor);
        Observable.create(e -> new DiscoverDialogClickListener(0).loadViewModel(Emitter.wrap(e))).subscribeOn(background)
                .subscribe(v -> groups.postValue((List<TypeGroup>) v), e -> AppLogger.log(6, "AppViewModel", String.valueOf(e)));
        Observable.create(e -> new DialogClickDispatcher(0).loadData(Emitter.wrap(e))).subscribeOn(background)
                .subscribe(v -> words.postValue((List<String>) v), e -> AppLogger.log(6, "AppViewModel", String.valueOf(e)));
    }

    public static List<TypeGroup> buildGroups() {
        Map<WidgetTypeEnumPlus, TypeGroup> map = new LinkedHashMap<>();
        for (WidgetTypeEnumPlus type : WidgetTypeEnumPlus.values()) {
            map.put(type, new TypeGroup(type));
        }
        for (Class<?> cls : AppWidgetCenter.get().getWidgetClasses()) {
            map.get(WidgetTypeEnumPlus.of(cls)).widgets.add(cls);
        }
        List<TypeGroup> result = new ArrayList<>();
        for (TypeGroup group : map.values()) {
            if (!group.widgets.isEmpty()) result.add(group);
        }
        return result;
    }

    public static List<String> buildWords() {
        List<String> words = new ArrayList<>();
        for (Class<?> cls : AppWidgetCenter.get().getWidgetClasses()) {
            words.add(AppWidgetCenter.get().getWidgetInfo(cls).name);
        }
        return words;
    }

    public static void load(Emitter emitter) {
        emitter.onNext(buildGroups());
        emitter.onComplete();
    }

    public static void requestData(Emitter emitter) throws IOException {
        emitter.onNext(buildWords());
        emitter.onComplete();
    }
}
