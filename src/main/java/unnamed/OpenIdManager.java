/*
 * Singleton that holds the oaid record, checks support by provider presence, and parses id query
 * cursors.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

public final class OpenIdManager {
    private static final OpenIdManager INSTANCE = new OpenIdManager();

    public final OpenIdInfo oaidInfo = new OpenIdInfo("oaid");

    public static OpenIdManager getInstance() { return INSTANCE; }

    public boolean isSupported(Context context, boolean force) {
        // Reports support only when the package manager resolves a content provider for that
        // authority.
        return context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null;
    }

    public void refreshSupport(Context context) { }

    /**
     * Reads code, value and expired from the first row only; an empty cursor gives 0, null and 0,
     * and the caller keeps ownership of the cursor.
     */
    public static OpenIdResult parseResult(Cursor cursor) {
        var result = new OpenIdResult();
        if (cursor.moveToFirst()) {
            result.code = cursor.getInt(cursor.getColumnIndex("code"));
            result.value = cursor.getString(cursor.getColumnIndex("value"));
            result.expireTime = cursor.getLong(cursor.getColumnIndex("expired"));
        }
        return result;
    }
}
