package unnamed;

import android.widget.AutoCompleteTextView;

/**
 * Dismiss listener for the dropdown of a u371; every dismiss sets Ϣ, stores the current wall-clock
 * time in Ϥ, then calls Ϳ(false).
 */
public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final DropdownState textField;

    public DropdownDismissListener(DropdownState layout) {
        this.textField = layout;
    }

    @Override
    public final void onDismiss() {
        DropdownState obj = this.textField;
        obj.dropdownPopupDirty = true;
        obj.dropdownPopupActivatedAt = System.currentTimeMillis();
        obj.setEndIconChecked(false);
    }
}
