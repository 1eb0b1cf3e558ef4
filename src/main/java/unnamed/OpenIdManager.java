package unnamed;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;

public final class OpenIdManager {
    public static final String AUTHORITY = "com.meizu.flyme.openidsdk";
    private static final OpenIdManager INSTANCE = new OpenIdManager();

    public final OpenIdInfo oaidInfo = new OpenIdInfo("oaid");
    private Boolean supported;

    public static OpenIdManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isSupported(Context context, boolean force) {
        if (supported == null || force) {
            ProviderInfo info = context.getPackageManager().resolveContentProvider(AUTHORITY, 0);
            supported = info != null;
        }
        return supported;
    }

    public synchronized void refreshSupport(Context context) {
        supported = null;
    }

    public static OpenIdResult parseResult(Cursor cursor) {
        OpenIdResult result = new OpenIdResult();
        if (cursor != null && cursor.moveToFirst()) {
            int i = cursor.getColumnIndex("code");
            if (i >= 0) result.code = cursor.getInt(i);
            i = cursor.getColumnIndex("value");
            if (i >= 0) result.value = cursor.getString(i);
            i = cursor.getColumnIndex("expired");
            if (i >= 0) result.expireTime = cursor.getLong(i);
        }
        return result;
    }
}
