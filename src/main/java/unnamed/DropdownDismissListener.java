/*
 * When the dropdown popup closes, this marks the shared dropdown state dirty, stamps the
 * wall-clock close time, and unchecks the end icon.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final DropdownState state;

    public DropdownDismissListener(DropdownState state) {
        this.state = state;
    }

    @Override
    public final void onDismiss() {
        state.dropdownPopupDirty = true;
        state.dropdownPopupActivatedAt = System.currentTimeMillis();
        state.setEndIconChecked(false);
    }
}
