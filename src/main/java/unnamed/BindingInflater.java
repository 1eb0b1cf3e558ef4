/*
 * Creates view bindings by reflection. inflate walks up the owner's superclasses to the first
 * parameterized one and calls the static inflate method of its first type argument; getRoot calls
 * the binding's getRoot.
 */
package unnamed;

import android.view.*;
import java.lang.reflect.*;

public final class BindingInflater {
    @SuppressWarnings("unchecked")
    public static <VB> VB inflate(Class<?> owner, LayoutInflater inflater, ViewGroup parent) {
        Type type = owner.getGenericSuperclass();
        // ActionHandler matches at once, because its superclass is
        // BaseBindingFragment<ActivityQuickStartFragmentAlipayMiniAppBinding>; a chain with no
        // parameterized superclass reaches a null superclass and fails.
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        try {
            return (VB) ((Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0])
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static View getRoot(Object binding) {
        try {
            return (View) binding.getClass().getMethod("getRoot").invoke(binding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
