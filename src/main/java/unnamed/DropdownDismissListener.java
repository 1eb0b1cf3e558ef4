package unnamed;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final DropdownState textField;

    public DropdownDismissListener(DropdownState state) {
        this.textField = state;
    }

    @Override
    public final void onDismiss() {
        textField.dropdownPopupDirty = true;
        textField.dropdownPopupActivatedAt = System.currentTimeMillis();
        textField.setEndIconChecked(false);
    }
}
