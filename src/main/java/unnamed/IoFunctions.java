package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class IoFunctions {
    public interface Callback extends io.reactivex.rxjava3.functions.Function<Object, Object> {
        @Override
        @Nullable
        Object apply(@Nullable Object t) throws IOException;
    }
}
