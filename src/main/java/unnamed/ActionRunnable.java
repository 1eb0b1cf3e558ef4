/*
 * Packs one of five deferred refresh actions into a Runnable. The constructor stores a kind code
 * and a target, and run() casts the target to the type that kind expects and passes it to the
 * matching call.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.battery.BluetoothBatteryWidget;
import com.raccoon.widget.battery.BluetoothBatteryReceiver;
import com.raccoon.widget.calendar.feature.CalendarPermissionFeature;
import com.raccoon.widget.picture.feature.MIUINewImageFeature;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 select fixed actions, and every other value, negatives included, falls
        // through to the default image refresh. A target of the wrong type fails with
        // ClassCastException only when run() executes.
        switch (kind) {
            case 0:
                AppWidgetCenter.runJob((com.raccoon.comm.widget.sdk.WidgetCenterJob) target);
                return;
            case 1:
                BluetoothBatteryReceiver.refreshBattery((BluetoothBatteryWidget) target);
                return;
            case 2:
                CalendarPermissionFeature.refreshPermission((CalendarPermissionFeature) target);
                return;
            case 3:
                ((ComputableLiveData<?>) target).refreshRunnable.run();
                return;
            default:
                MIUINewImageFeature.refreshImage((MIUINewImageFeature) target);
                return;
        }
    }
}
