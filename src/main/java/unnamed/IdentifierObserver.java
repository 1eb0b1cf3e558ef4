/*
 * Content observer that re-queries the id of its stored type on every change, but only while a
 * helper is attached.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class IdentifierObserver extends ContentObserver {
    public VivoOpenIdHelper helper;
    public int type;

    public IdentifierObserver(Handler handler) { super(handler); }

    @Override
    public void onChange(boolean selfChange) {
        if (helper != null) {
            VivoOpenIdHelper.queryId(type);
        }
    }
}
