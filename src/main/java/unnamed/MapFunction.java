/*
 * Rx Function narrowed to Object in and Object out, either of which may be null.
 */
package unnamed;

import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.functions.Function;

public interface MapFunction extends Function<Object, Object> {
    @Override
    @Nullable
    Object apply(@Nullable Object value) throws Exception;
}
