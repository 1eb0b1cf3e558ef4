/*
 * Appends the number to the text: (5, "Page ") gives "Page 5".
 */
package unnamed;

public final class MessageFormatter {
    public static String concatNumber(int number, String text) { return text + number; }
}
