/*
 * Empty interface that declares no methods, so implementers share it only as a type.
 */
package unnamed;

public interface Strategy {
}
