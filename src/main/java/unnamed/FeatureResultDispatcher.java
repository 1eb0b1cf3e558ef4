package unnamed;

import android.content.Intent;

import com.raccoon.widget.music.feature.MusicAppFeature;

public final class FeatureResultDispatcher implements ResultConsumer {
    public final BaseFeature feature;
    public final int kind;

    public FeatureResultDispatcher(BaseFeature feature, int kind) {
        this.feature = feature;
        this.kind = kind;
    }

    @Override
    public void accept(Object result, Object data) {
        Intent intent = (Intent) data;
        if ((Integer) result == -1 && intent != null && intent.getStringExtra("pkg") != null) {
            feature.notifyStyle("launch_app_package_name", intent.getStringExtra("pkg"));
        }
    }
}
