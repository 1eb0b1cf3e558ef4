package unnamed;

import java.io.IOException;

public final class IoFunctions {
    public interface Callback extends io.reactivex.rxjava3.functions.Function<Object, Object> {
        @Override
        Object apply(Object t) throws IOException;
    }
}
