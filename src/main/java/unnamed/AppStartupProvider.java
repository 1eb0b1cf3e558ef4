package unnamed;

import android.content.*;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

public final class AppStartupProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        try {
            PackageManager pm = getContext().getPackageManager();
            android.content.pm.ProviderInfo info = pm.getProviderInfo(
                    new ComponentName(getContext(), AppStartupProvider.class), PackageManager.GET_META_DATA);
            AppInitializer.getInstance(getContext()).discoverAndInitialize(info.metaData);
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.log(5, "AppStartupProvider", e.getMessage());
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String s, String[] a) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues v, String s, String[] a) {
        return 0;
    }
}
