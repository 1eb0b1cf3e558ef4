/*
 * For an OK result whose intent has a 'pkg' extra, stores that package as the feature's
 * launch_app_package_name style value. Otherwise it does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public class FeatureResultDispatcher implements ResultConsumer {
    private final BaseFeature feature;

    public FeatureResultDispatcher(BaseFeature feature, int kind) { this.feature = feature; }

    @Override
    public void accept(Object result, Object data) {
        String pkg = data == null ? null : ((Intent) data).getStringExtra("pkg");
        if ((Integer) result == Activity.RESULT_OK && pkg != null) {
            feature.notifyStyle("launch_app_package_name", pkg);
        }
    }
}
