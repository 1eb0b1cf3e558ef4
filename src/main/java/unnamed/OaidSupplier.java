/*
 * Returns an OAID string for the given context.
 */
package unnamed;

import android.content.Context;

public interface OaidSupplier {
    String getOaid(Context context);
}
