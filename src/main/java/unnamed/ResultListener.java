/*
 * Named alias for an RxJava SingleObserver of T that adds no methods.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;

public interface ResultListener<T> extends SingleObserver<T> {
}
