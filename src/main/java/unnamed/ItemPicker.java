/*
 * Holds only an empty nested PickerListener marker interface.
 */
package unnamed;

public final class ItemPicker {
    public interface PickerListener {
    }
}
