/*
 * Colour picker listener that forwards each selection to a new DispatchCallback built from the
 * stored kind and target.
 */
package unnamed;

public final class UniversalDispatchCallback implements Picker.PickerListener {
    public final int kind;
    public final Object target;

    public UniversalDispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onColorSelected(int color) { new DispatchCallback(kind, target).onColorPicked(color); }
}
