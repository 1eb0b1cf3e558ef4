package unnamed;

import android.content.Context;

public class ColorPickerDialog extends Listener2 {
    public ColorPickerDialog(Context context, int color, Picker.PickerListener listener) { super(context, color, listener::onColorSelected); }
}
