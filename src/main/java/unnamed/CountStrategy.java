/*
 * A Strategy whose constructor takes a maximum count but stores nothing.
 */
package unnamed;

public final class CountStrategy implements Strategy {
    public CountStrategy(int max) { }
}
