/*
 * Lazily created singleton whose static fields hold the application context, a supported flag and
 * an OAID read from an identifier content provider. getInstance must run before queryId, which
 * needs appContext.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class VivoOpenIdHelper {
    public static VivoOpenIdHelper instance;
    public static Context appContext;
    public static boolean supported;
    public static String oaid;
    public static IdentifierObserver oaidObserver;

    public static VivoOpenIdHelper getInstance(Context context) {
        if (instance == null) {
            appContext = context.getApplicationContext();
            try {
                // SystemProperties is a hidden class reached by reflection; any failure leaves
                // supported false.
                supported = "1".equals(Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class)
                        .invoke(null, "persist.sys.identifierid.supported", "0"));
            } catch (Exception ignored) { }
            instance = new VivoOpenIdHelper();
        }
        return instance;
    }

    public static void queryId(int type) {
        // Only the first row is read; a null cursor or missing column is caught, leaving oaid
        // unchanged.
        try (Cursor cursor = appContext.getContentResolver().query(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), null, null, null, null)) {
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (Exception ignored) { }
    }
}
