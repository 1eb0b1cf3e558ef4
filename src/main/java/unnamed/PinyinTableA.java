package unnamed;

public final class PinyinTableA {
    public static final byte[] HIGH_BITS;
    public static final byte[] LOW_BYTES;

    static {
        byte[][] t = PinyinIndexTable.pack(0, 7000);
        HIGH_BITS = t[0];
        LOW_BYTES = t[1];
    }

    private PinyinTableA() {
    }
}
