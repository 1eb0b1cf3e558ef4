package unnamed;

import android.widget.AutoCompleteTextView;

/**
 * Dismiss listener for the dropdown of a u371; every dismiss sets Ϣ, stores the current wall-clock
 * time in Ϥ, then calls Ϳ(false).
 */
public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final com.google.android.material.textfield.u371 textField;

    public DropdownDismissListener(com.google.android.material.textfield.u371 layout) {
        this.textField = layout;
    }

    @Override
    public final void onDismiss() {
        com.google.android.material.textfield.u371 obj = this.textField;
        obj.Ϣ = true;
        obj.Ϥ = System.currentTimeMillis();
        obj.Ϳ(false);
    }
}
