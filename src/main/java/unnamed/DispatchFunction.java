/*
 * An RxJava Function that, on each call, makes a new CheckInDialogClickListener with its stored
 * kind and returns that listener's apply result.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

public final class DispatchFunction implements Function<Object, Object> {
    private final int kind;

    public DispatchFunction(int kind) { this.kind = kind; }

    @Override
    public Object apply(Object o) throws Exception {
        return new CheckInDialogClickListener(kind).apply(o);
    }
}
