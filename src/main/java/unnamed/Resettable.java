/*
 * Interface with two callbacks, onStop and onReset, for components that can halt and start over.
 */
package unnamed;

public interface Resettable {
    void onStop();

    void onReset();
}
