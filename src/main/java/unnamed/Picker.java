/*
 * Color picking dialog. Tapping a color in the list dismisses it and reports that color, while the
 * first button switches to a full ColorPickerDialog that uses the same listener.
 */
package unnamed;

import android.content.Context;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.view.ColorListPickerView;

public final class Picker {
    public interface PickerListener {
        /**
         * By default onColorSelected forwards to onColorChanged, which does nothing, so
         * implementers may override either method.
         */
        default void onColorSelected(int color) { onColorChanged(color); }

        default void onColorChanged(int color) { }
    }

    private final CommAlertDialog dialog;

    public Picker(Context context, PickerListener listener) {
        var list = new ColorListPickerView(context, null);
        dialog = new CommAlertDialog(context, false).setTitle(R.string.feature1_pick_color).setView(list)
                .setFirstBtn(R.string.dark_more_colors, (d, v) -> {
                    d.dismiss();
                    new ColorPickerDialog(context, 0xFFFFFF, listener).show();
                }).setSecondlyBtn(R.string.cancel, null);
        // The dialog field is assigned above, before this listener can fire.
        list.setListener(color -> {
            dialog.dismiss();
            listener.onColorSelected(color);
        });
    }

    public void show() { dialog.show(); }
}
