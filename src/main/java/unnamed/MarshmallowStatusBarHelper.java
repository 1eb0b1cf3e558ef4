/*
 * Toggles dark status-bar icons on API 23 and above by setting or clearing only the
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR bit of the decor view's flags, so other system UI flags are
 * preserved.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

@RequiresApi(23)
public class MarshmallowStatusBarHelper extends StatusBarHelper {
    public MarshmallowStatusBarHelper(Window window) {
        super(window);
    }

    @Override
    public final void setLightStatusBar(boolean light) {
        if (light) {
            // Turning light mode on also clears translucent status and requests system bar
            // backgrounds, because the light flag takes effect only when the window draws its own
            // status bar background.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return;
        }
        // Turning light mode off clears only the bit and leaves the window flags as they were.
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
