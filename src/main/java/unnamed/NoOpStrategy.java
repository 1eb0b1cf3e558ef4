/*
 * Strategy with no members of its own, so it keeps Strategy's defaults.
 */
package unnamed;

public final class NoOpStrategy implements Strategy {
}
