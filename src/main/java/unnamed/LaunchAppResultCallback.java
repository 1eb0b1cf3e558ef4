package unnamed;

import android.content.Intent;

import com.raccoon.comm.widget.global.feature.CommLaunchAppFeature;

public final class LaunchAppResultCallback implements ResultConsumer {
    public final CommLaunchAppFeature feature;
    public final int action;

    public LaunchAppResultCallback(CommLaunchAppFeature feature, int action) {
        this.feature = feature;
        this.action = action;
    }

    @Override
    public void accept(Object result, Object data) {
        Intent intent = (Intent) data;
        if ((Integer) result == -1 && intent != null && intent.getStringExtra("pkg") != null) {
            feature.notifyStyle("launch_app_package_name", intent.getStringExtra("pkg"));
        }
    }
}
