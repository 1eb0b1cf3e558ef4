/*
 * BaseResult that is also a ResultListener and a Disposable, handing its BiConsumer callback to
 * BaseResult.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ResultObserver<T> extends BaseResult<T> implements ResultListener<T>, Disposable {
    public ResultObserver(io.reactivex.rxjava3.functions.BiConsumer<? super T, ? super Throwable> callback) { super(callback); }
}
