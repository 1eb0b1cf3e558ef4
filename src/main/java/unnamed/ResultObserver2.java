package unnamed;

/**
 * Receives values through onNext, plus separate error and completion signals.
 */
public interface ResultObserver2<T> {

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();

}
