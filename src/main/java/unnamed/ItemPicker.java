package unnamed;

public final class ItemPicker {
    public interface PickerListener {
        void onItemSelected(int position, String value);
    }
}
