package unnamed;

import android.content.*;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.*;

import java.util.*;

public final class PinyinIndexTable {
    public static final int[] MASKS = {1, 2, 4, 8, 16, 32, 64, 128};
    public static final String[] PINYINS;
    private static final short[] CODES = new short[0x9FA5 - 0x4E00 + 1];

    static {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        ArrayList<String> pinyins = new ArrayList<>();
        HashMap<String, Integer> index = new HashMap<>();
        pinyins.add("");
        for (int i = 0; i < CODES.length; i++) {
            String[] all;
            try {
                all = PinyinHelper.toHanyuPinyinStringArray((char) (0x4E00 + i), format);
            } catch (Exception e) {
                all = null;
            }
            if (all == null || all.length == 0 || all[0].isEmpty()) continue;
            Integer code = index.get(all[0]);
            if (code == null) {
                code = pinyins.size();
                pinyins.add(all[0]);
                index.put(all[0], code);
            }
            CODES[i] = code.shortValue();
        }
        PINYINS = pinyins.toArray(new String[0]);
    }

    private PinyinIndexTable() {
    }

    static byte[][] pack(int from, int count) {
        byte[] high = new byte[(count + 7) / 8];
        byte[] low = new byte[count];
        for (int i = 0; i < count; i++) {
            int code = CODES[from + i];
            low[i] = (byte) code;
            if ((code & 0x100) != 0) high[i / 8] |= (byte) MASKS[i % 8];
        }
        return new byte[][]{high, low};
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
