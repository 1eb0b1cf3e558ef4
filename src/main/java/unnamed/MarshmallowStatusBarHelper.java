package unnamed;

import android.view.View;
import android.view.Window;

import androidx.annotation.RequiresApi;

@RequiresApi(23)
public class MarshmallowStatusBarHelper extends StatusBarHelper {
    public MarshmallowStatusBarHelper(Window window) {
        super(window);
    }

    @Override
    public final void setLightStatusBar(boolean light) {
        Window window = this.window;
        if (light) {
            // 67108864 is FLAG_TRANSLUCENT_STATUS. It is cleared and Integer.MIN_VALUE,
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, is added.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; -8193 below clears only that bit.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            return;
        }
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (-8193));
    }
}
