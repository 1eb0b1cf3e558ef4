package unnamed;

import android.content.Intent;

import com.raccoon.widget.express.feature.ExpressSortFeature;
import com.raccoon.widget.quick.start.feature.*;

public final class FeatureResultCallback implements ResultConsumer {
    public final BaseFeature feature;
    public final int kind;

    public FeatureResultCallback(BaseFeature feature, int kind) {
        this.feature = feature;
        this.kind = kind;
    }

    @Override
    public void accept(Object result, Object data) {
        Intent intent = (Intent) data;
        if ((Integer) result != -1 || intent == null) {
            return;
        }
        switch (kind) {
            case 0:
                ((ExpressSortFeature) feature).onSorted(intent);
                return;
            case 1:
                ((QuickAppLaunchAppFeature) feature).onAppPicked(intent.getStringExtra("pkg"));
                return;
            default:
                ((QuickSortFeature) feature).onSorted(intent);
        }
    }
}
