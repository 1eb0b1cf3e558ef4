/*
 * Base activity for widget editors: the widget is named by the _widget_serial_id intent extra,
 * empty when absent, which also keys its preference store and the AppWidgetCenter refresh.
 */
package unnamed;

import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.xxxlin.core.activity.BaseActivity;

public class WidgetHostActivity extends BaseActivity implements ToastHost {
    public String getWidgetSerialId() {
        String id = getIntent().getStringExtra("_widget_serial_id");
        return id == null ? "" : id;
    }

    public DatabasePreferenceStore getWidgetStore() { return new DatabasePreferenceStore(getWidgetSerialId()); }

    public void notifyWidget() { AppWidgetCenter.get().notifyWidget(getWidgetSerialId()); }
}
