/*
 * An empty interface that CardView$1 implements.
 */
package unnamed;

public interface CardDelegate {
}
