package unnamed;

public final class StringHelper {
    public static String concat(Object... parts) {
        var sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
