/*
 * Observable source written against the Emitter type; the default subscribe wraps RxJava's
 * ObservableEmitter and forwards to it.
 */
package unnamed;

import io.reactivex.rxjava3.core.*;

public interface Selector extends ObservableOnSubscribe<Object> {
    void subscribe(Emitter emitter) throws Exception;

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) throws Throwable { subscribe(Emitter.wrap(emitter)); }
}
