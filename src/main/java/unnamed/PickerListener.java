/*
 * Applies a picked color to a template color feature. The target is cast in the constructor, so a
 * wrong type fails at construction, not at pick time.
 */
package unnamed;

import com.raccoon.comm.widget.global.feature.CommTemplateColor0Feature;

public final class PickerListener implements Picker.PickerListener {
    private final CommTemplateColor0Feature feature;

    public PickerListener(int kind, Object target) { feature = (CommTemplateColor0Feature) target; }

    @Override
    public void onColorSelected(int color) { feature.setColor(color); }
}
