/*
 * Holds a Window for status-bar styling; the base setLightStatusBar does nothing, and of always
 * returns a MarshmallowStatusBarHelper.
 */
package unnamed;

import android.view.Window;

public class StatusBarHelper {
    public final Window window;

    public StatusBarHelper(Window window) { this.window = window; }

    public void setLightStatusBar(boolean light) { }

    public static StatusBarHelper of(Window window) { return new MarshmallowStatusBarHelper(window); }
}
