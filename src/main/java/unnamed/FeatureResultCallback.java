/*
 * Sends an OK activity result to one of three features chosen by kind. Kind 0 calls
 * ExpressSortFeature.onSorted, kind 1 passes the 'pkg' extra to
 * QuickAppLaunchAppFeature.onAppPicked, and any other kind calls QuickSortFeature.onSorted.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.raccoon.widget.express.feature.ExpressSortFeature;
import com.raccoon.widget.quick.start.feature.*;

public final class FeatureResultCallback implements ResultConsumer {
    private final BaseFeature feature;
    private final int kind;

    public FeatureResultCallback(BaseFeature feature, int kind) {
        this.feature = feature;
        this.kind = kind;
    }

    @Override
    public void accept(Object result, Object data) {
        var intent = (Intent) data;
        // Non-OK results and missing data return early, before the feature is cast.
        if ((Integer) result != Activity.RESULT_OK || intent == null) {
            return;
        }
        // The feature must match the kind's type, or the cast throws ClassCastException.
        if (kind == 0) {
            ((ExpressSortFeature) feature).onSorted(intent);
        } else if (kind == 1) {
            ((QuickAppLaunchAppFeature) feature).onAppPicked(intent.getStringExtra("pkg"));
        } else {
            ((QuickSortFeature) feature).onSorted(intent);
        }
    }
}
