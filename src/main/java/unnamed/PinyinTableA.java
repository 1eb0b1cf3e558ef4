/*
 * Packed pinyin ids for the first 7000 table entries.
 */
package unnamed;

public final class PinyinTableA {
    private static final byte[][] T = PinyinIndexTable.pack(0, 7000);
    public static final byte[] HIGH_BITS = T[0];
    public static final byte[] LOW_BYTES = T[1];
}
