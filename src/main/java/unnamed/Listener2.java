package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.*;
import android.view.LayoutInflater;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.databinding.CommDialogColorPickerBinding;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.utils.ToastUtils;

public class Listener2 implements TextWatcher {
    public interface ColorSelectListener {
        void onColorSelected(int color);
    }

    public interface HexColorListener {
        void onHexColorChanged(int color);
    }

    public final CommDialogColorPickerBinding binding;
    public final CommAlertDialog dialog;
    public final ColorSelectListener listener;

    public Listener2(Context context, int color, ColorSelectListener listener) {
        this.listener = listener;
        binding = CommDialogColorPickerBinding.inflate(LayoutInflater.from(context), null, false);
        HexColorListener hex = new MultiTargetListener(2, this);
        binding.colorPickerView.setColor(0xFF000000 | color);
        binding.colorPickerView.setOnColorChangedListener(hex::onHexColorChanged);
        hex.onHexColorChanged(color);
        binding.colorCodeEt.addTextChangedListener(this);
        dialog = new CommAlertDialog(context, false);
        dialog.setCancelable(true).setCanceledOnTouchOutside(true).setTitle(R.string.feature1_pick_color)
                .setView(binding.getRoot())
                .setFirstBtn(R.string.cancel, (d, v) -> d.dismiss())
                .setSecondlyBtn(R.string.done, (d, v) -> confirm());
    }

    public static String toHexText(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }

    public static Integer parseHex(String text) {
        String s = text.trim().replace("#", "");
        if (s.length() != 6) {
            return null;
        }
        try {
            return Integer.parseInt(s, 16);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Listener2 show() {
        dialog.show();
        return this;
    }

    private void confirm() {
        Integer color = parseHex(binding.colorCodeEt.getText().toString());
        if (color == null) {
            ToastUtils.show(R.string.feature1_invalid_color);
            return;
        }
        dialog.dismiss();
        listener.onColorSelected(0xFF000000 | color);
    }

    @Override
    public void afterTextChanged(Editable s) {
        Integer color = parseHex(s.toString());
        if (color != null && (binding.colorPickerView.getColor() & 0xFFFFFF) != color) {
            binding.colorPickerView.setColor(0xFF000000 | color, false);
            binding.colorShowView.setBackgroundColor(0xFF000000 | color);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
    }
}
