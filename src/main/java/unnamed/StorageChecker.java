/*
 * Reports whether external storage is mounted with read and write access.
 */
package unnamed;

import android.os.Environment;

public final class StorageChecker {
    public static boolean hasSdCard() { return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()); }
}
