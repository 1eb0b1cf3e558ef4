/*
 * Holds one public flag that says whether the bubble style is on.
 */
package unnamed;

public final class BubbleStyle {
    public boolean enabled;
}
