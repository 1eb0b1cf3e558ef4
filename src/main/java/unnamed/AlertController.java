/*
 * AlertParams is a plain mutable holder for a title, a message and neutral button text.
 */
package unnamed;

public final class AlertController {
    public static final class AlertParams {
        public CharSequence title;
        public CharSequence message;
        public CharSequence neutralButtonText;
    }
}
