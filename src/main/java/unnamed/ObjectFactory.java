/*
 * Factory contract with one method, createEnumSet, which returns an Object.
 */
package unnamed;

public interface ObjectFactory {
    Object createEnumSet();
}
