/*
 * Tracks dropdown state. The end icon turns 180° when checked, and the popup counts as active only
 * within 300 ms of its activation time.
 */
package unnamed;

import android.view.View;

public final class DropdownState {
    public boolean dropdownPopupDirty;
    /**
     * Long.MAX_VALUE makes the elapsed time negative, so the popup is never active until this is
     * set.
     */
    public long dropdownPopupActivatedAt = Long.MAX_VALUE;
    public final View endIcon;

    public DropdownState(View endIcon) { this.endIcon = endIcon; }

    public void setEndIconChecked(boolean checked) { endIcon.setRotation(checked ? 180f : 0f); }

    public boolean isDropdownPopupActive() {
        long since = System.currentTimeMillis() - dropdownPopupActivatedAt;
        return since >= 0 && since < 300;
    }
}
