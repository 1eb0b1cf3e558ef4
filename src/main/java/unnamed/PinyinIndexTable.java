/*
 * Gives every char from 0x4E00 to 0x9FA5 a pinyin id and packs those ids into split byte tables;
 * it also has a clipboard helper.
 */
package unnamed;

import android.content.*;
import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.*;
import java.util.HashMap;

public final class PinyinIndexTable {
    public static final int[] MASKS = {1, 2, 4, 8, 16, 32, 64, 128};
    public static final String[] PINYINS;
    /**
     * One entry for each of the 20902 chars in the range; an entry of 0 means no pinyin.
     */
    private static final short[] CODES = new short[0x9FA5 - 0x4E00 + 1];

    static {
        var format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        var index = new HashMap<String, Integer>();
        for (int i = 0; i < CODES.length; i++) {
            try {
                // Keeps the first reading, toneless and uppercase, with ü written as v. Ids start
                // at 1 in first-seen order, and a lookup that throws, even on a null or empty
                // array, leaves 0.
                String py = PinyinHelper.toHanyuPinyinStringArray((char) (0x4E00 + i), format)[0];
                index.putIfAbsent(py, index.size() + 1);
                CODES[i] = index.get(py).shortValue();
            } catch (Exception ignored) { }
        }
        // PINYINS[id] gives the syllable, and slot 0 holds the empty string.
        String[] all = new String[index.size() + 1];
        all[0] = "";
        index.forEach((k, v) -> all[v] = k);
        PINYINS = all;
    }

    static byte[][] pack(int from, int count) {
        // Low bytes keep bits 0 to 7 and a bitset keeps bit 8, so ids are exact only below 512.
        // Code 300 at i=10 stores 44 and sets 4 in high[1].
        byte[] high = new byte[(count + 7) / 8];
        byte[] low = new byte[count];
        for (int i = 0; i < count; i++) {
            low[i] = (byte) CODES[from + i];
            if ((CODES[from + i] & 0x100) != 0) {
                high[i / 8] |= (byte) MASKS[i % 8];
            }
        }
        return new byte[][]{high, low};
    }

    public static void copyText(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
