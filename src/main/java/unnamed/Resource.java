/*
 * Interface for a loaded resource that exposes its value, size and class, plus a recycle hook.
 */
package unnamed;

public interface Resource {
    Object get();

    int getSize();

    Class<?> getResourceClass();

    void recycle();
}
