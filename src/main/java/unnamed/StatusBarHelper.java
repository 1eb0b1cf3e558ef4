package unnamed;

import android.os.Build;
import android.view.Window;

public class StatusBarHelper {
    public final Window window;

    public StatusBarHelper(Window window) {
        this.window = window;
    }

    public void setLightStatusBar(boolean light) {
    }

    public static StatusBarHelper of(Window window) {
        return Build.VERSION.SDK_INT >= 23 ? new MarshmallowStatusBarHelper(window) : new StatusBarHelper(window);
    }
}
