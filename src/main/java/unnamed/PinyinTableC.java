/*
 * Packed ids for the last 6902 entries, starting at 14000, which completes all 20902. zfromLocal
 * requires an SD card and an existing file under external storage.
 */
package unnamed;

import android.os.Environment;
import java.io.File;

public final class PinyinTableC {
    private static final byte[][] T = PinyinIndexTable.pack(14000, 6902);
    public static final byte[] HIGH_BITS = T[0];
    public static final byte[] LOW_BYTES = T[1];

    public static boolean zfromLocal(String subPath) {
        return StorageChecker.hasSdCard() && new File(Environment.getExternalStorageDirectory(), subPath).exists();
    }
}
