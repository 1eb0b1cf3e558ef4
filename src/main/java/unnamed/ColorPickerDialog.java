/*
 * Shows a colour-picker dialog whose picker reports changes through a HexColorListener. It hands
 * back the chosen colour only when the user confirms a valid hex code. The constructor inflates
 * the binding, seeds the picker with the colour forced opaque and builds the dialog, and show()
 * then displays it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.databinding.CommDialogColorPickerBinding;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.utils.ToastUtils;

public class ColorPickerDialog {
    public interface HexColorListener {
        void onHexColorChanged(int color);
    }

    public final CommDialogColorPickerBinding binding;
    private final CommAlertDialog dialog;

    public ColorPickerDialog(Context context, int color, Picker.PickerListener listener) {
        binding = CommDialogColorPickerBinding.inflate(LayoutInflater.from(context));
        HexColorListener hex = new MultiTargetListener(2, this);
        binding.colorPickerView.setColor(0xFF000000 | color);
        binding.colorPickerView.setOnColorChangedListener(hex::onHexColorChanged);
        // Runs the starting colour through the same listener the picker uses, as a picker change
        // would.
        hex.onHexColorChanged(color);
        dialog = new CommAlertDialog(context, false).setTitle(R.string.feature1_pick_color).setView(binding.getRoot())
                .setFirstBtn(R.string.cancel, null).setSecondlyBtn(R.string.done, (d, v) -> {
                    // Every '#' is removed, so '#1A2B3C' becomes '1A2B3C'. Only exactly six hex
                    // digits pass.
                    String s = binding.colorCodeEt.getText().toString().trim().replace("#", "");
                    if (!s.matches("[0-9a-fA-F]{6}")) {
                        ToastUtils.show(R.string.feature1_invalid_color);
                        return;
                    }
                    d.dismiss();
                    // The parsed value always gets full alpha, so 1A2B3C is reported as
                    // 0xFF1A2B3C.
                    listener.onColorSelected(0xFF000000 | Integer.parseInt(s, 16));
                });
    }

    /**
     * Drops the alpha and pads to six digits, so 0xFF00FF00 gives '#00FF00'.
     */
    public static String toHexText(int color) { return String.format("#%06X", color & 0xFFFFFF); }

    public void show() { dialog.show(); }
}
