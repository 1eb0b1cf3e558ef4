/*
 * The defaults make apply pass values through unchanged and route loadData to loadViewModel, which
 * only completes the emitter.
 */
package unnamed;

import io.reactivex.rxjava3.annotations.Nullable;

public interface Mapper extends DataLoader, MapFunction {
    @Override
    @Nullable
    default Object apply(@Nullable Object value) throws Exception { return value; }

    @Override
    default void loadData(Emitter emitter) throws Exception { loadViewModel(emitter); }

    default void loadViewModel(Emitter emitter) throws Exception { emitter.onComplete(); }
}
