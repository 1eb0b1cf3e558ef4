/*
 * Declares a host that supplies a Context and shows a toast for a resource id.
 */
package unnamed;

import android.content.Context;

public interface ToastHost {
    Context getContext();

    void toast(int resId);
}
