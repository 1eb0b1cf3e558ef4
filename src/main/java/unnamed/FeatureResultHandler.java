/*
 * Routes the result of a launched activity to a feature, chosen by the action code. Action 0 hands
 * the raw result code and Intent to AbsCommLaunchFeature.onPickResult. Any other code stores the
 * returned pkg extra as the usage-stats feature's app_package_name style. The feature must be the
 * subclass its action expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.feature.AbsCommLaunchFeature;
import com.raccoon.widget.usage.stats.feature.UsageStatsTypeFeature;

public final class FeatureResultHandler implements ResultConsumer {

    public final int action;
    public final AbsVBFeature feature;

    public FeatureResultHandler(AbsVBFeature feature, int action) {
        this.action = action;
        this.feature = feature;
    }

    @Override
    public final void accept(Object result, Object data) {
        switch (this.action) {
            case 0:
                AbsCommLaunchFeature.onPickResult((AbsCommLaunchFeature) this.feature, (Integer) result, (Intent) data);
                return;
            default:
                UsageStatsTypeFeature usageStatsTypeFeature = (UsageStatsTypeFeature) this.feature;
                Integer resultCode = (Integer) result;
                Intent intent = (Intent) data;
                // A cancelled pick or a missing intent leaves the style unchanged.
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    // A missing pkg extra is passed through as null.
                    usageStatsTypeFeature.notifyStyle("app_package_name", intent.getStringExtra("pkg"));
                    return;
                }
                return;
        }
    }
}
