/*
 * Opens this app's details page in system settings through a package: URI, with a new task so any
 * context can call it.
 */
package unnamed;

import android.content.*;
import android.net.Uri;
import android.provider.Settings;

public final class PermissionSettingsLauncher {
    public static void open(Context context) {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
