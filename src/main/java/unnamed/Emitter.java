/*
 * An ObservableEmitter of Object with a wrap helper that adapts an emitter of any element type.
 * wrap returns an Emitter unchanged. For any other emitter it returns an adapter that passes every
 * call to the source.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

public interface Emitter extends ObservableEmitter<Object> {
    @SuppressWarnings("unchecked")
    static Emitter wrap(ObservableEmitter<?> source) {
        if (source instanceof Emitter w) return w;
        // Generic types are erased at run time, so after this unchecked cast the source takes any
        // Object given to onNext.
        var e = (ObservableEmitter<Object>) source;
        return new Emitter() {
            public void onNext(Object value) { e.onNext(value); }
            public void onError(Throwable error) { e.onError(error); }
            public void onComplete() { e.onComplete(); }
            public void setDisposable(Disposable d) { e.setDisposable(d); }
            public void setCancellable(Cancellable c) { e.setCancellable(c); }
            public boolean isDisposed() { return e.isDisposed(); }
            public ObservableEmitter<Object> serialize() { return e.serialize(); }
            public boolean tryOnError(Throwable t) { return e.tryOnError(t); }
        };
    }
}
