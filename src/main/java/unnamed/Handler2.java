package unnamed;

import io.reactivex.rxjava3.functions.Function;

public interface Handler2 extends Function<Object, Object> {
    @Override
    Object apply(Object value) throws Exception;
}
