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
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            supported = "1".equals(systemProperty("persist.sys.identifierid.supported", "0"));
            instance = new VivoOpenIdHelper();
        }
        return instance;
    }

    public static void queryId(int type) {
        if (appContext == null || type != 0) {
            return;
        }
        Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        try (Cursor cursor = appContext.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                int i = cursor.getColumnIndex("value");
                if (i >= 0) {
                    oaid = cursor.getString(i);
                }
            }
        } catch (Exception e) {
            AppLogger.log(5, "VivoOpenIdHelper", e.toString());
        }
    }

    private static String systemProperty(String key, String def) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            return (String) c.getMethod("get", String.class, String.class).invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }
}
