/*
 * Callback interface whose four methods all default to no-ops, so implementers override only what
 * they need.
 */
package unnamed;

public interface Action {
    default void onResult(Object result) { }

    default void onUrlSelected(Object result) { }

    default void onItemSelected(int position, String value) { }

    default void onAppSelected(int position, String value) { }
}
