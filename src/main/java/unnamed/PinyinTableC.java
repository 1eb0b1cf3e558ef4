package unnamed;

import android.os.Environment;

import java.io.File;

public final class PinyinTableC {
    public static final byte[] HIGH_BITS;
    public static final byte[] LOW_BYTES;

    static {
        byte[][] t = PinyinIndexTable.pack(14000, 6902);
        HIGH_BITS = t[0];
        LOW_BYTES = t[1];
    }

    private PinyinTableC() {
    }

    public static boolean zfromLocal(String subPath) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) return false;
        File root = Environment.getExternalStorageDirectory();
        return root != null && new File(root, subPath).exists();
    }
}
