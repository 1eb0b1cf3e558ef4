/*
 * Content provider that runs at process start. It starts AppInitializer with the metadata declared
 * on its own manifest entry, then queues one more task on the main thread. It serves no data:
 * query, getType and insert return null, and delete and update report zero rows.
 */
package unnamed;

import android.content.*;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.xxxlin.core.BaseApplication;

public final class AppStartupProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context c = getContext();
        try {
            AppInitializer.getInstance(c).discoverAndInitialize(c.getPackageManager().getProviderInfo(
                    new ComponentName(c, AppStartupProvider.class), PackageManager.GET_META_DATA).metaData);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing provider entry is only logged; startup goes on and the deferred task is
            // still posted.
            AppLogger.log(Log.WARN, "AppStartupProvider", e.getMessage());
        }
        // Posted to the main looper, so it runs only after the startup work now on that thread has
        // finished, including Application.onCreate.
        BaseApplication.post(new ViewActionRunnable(6, c));
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }

    @Override
    public String getType(Uri uri) { return null; }

    @Override
    public Uri insert(Uri uri, ContentValues v) { return null; }

    @Override
    public int delete(Uri uri, String s, String[] a) { return 0; }

    @Override
    public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
