/*
 * Loads app icon colors into an emitter and may throw NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;

public interface LoaderHandler {
    void loadAppIconColors(Emitter emitter) throws PackageManager.NameNotFoundException;
}
