package unnamed;

import com.raccoon.comm.widget.global.feature.CommTemplateColor0Feature;

public final class PickerListener implements Picker.PickerListener {
    public final int kind;
    public final Object target;

    public PickerListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onColorSelected(int color) {
        ((CommTemplateColor0Feature) target).setColor(color);
    }
}
