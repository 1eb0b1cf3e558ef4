/*
 * Single-value observer that passes either the success value or the error to one BiConsumer, and
 * keeps its upstream Disposable in itself as an AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public class BaseResult<T> extends AtomicReference<Disposable> {
    private final BiConsumer<? super T, ? super Throwable> callback;

    public BaseResult(BiConsumer<? super T, ? super Throwable> callback) { this.callback = callback; }

    /**
     * setOnce keeps only the first subscription.
     */
    public void onSubscribe(Disposable d) { DisposableHelper.setOnce(this, d); }

    public void onSuccess(T value) { deliver(value, null); }

    public void onError(Throwable e) { deliver(null, e); }

    private void deliver(T value, Throwable e) {
        // Marked disposed before the callback runs, so isDisposed already reads true inside it; an
        // exception from the callback goes to RxJavaPlugins instead of back into the source.
        lazySet(DisposableHelper.DISPOSED);
        try {
            callback.accept(value, e);
        } catch (Throwable t) {
            RxJavaPlugins.onError(t);
        }
    }

    public void dispose() { DisposableHelper.dispose(this); }

    public boolean isDisposed() { return get() == DisposableHelper.DISPOSED; }
}
