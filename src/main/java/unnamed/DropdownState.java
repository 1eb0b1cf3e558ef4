package unnamed;

import android.view.View;

public final class DropdownState {
    public boolean dropdownPopupDirty;
    public long dropdownPopupActivatedAt = Long.MAX_VALUE;
    public final View endIcon;

    public DropdownState(View endIcon) {
        this.endIcon = endIcon;
    }

    public void setEndIconChecked(boolean checked) {
        if (endIcon != null) {
            endIcon.setRotation(checked ? 180f : 0f);
        }
    }

    public boolean isDropdownPopupActive() {
        long sinceClose = System.currentTimeMillis() - dropdownPopupActivatedAt;
        return sinceClose >= 0 && sinceClose < 300;
    }
}
