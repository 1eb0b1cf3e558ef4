package unnamed;

import com.raccoon.comm.widget.global.feature.CommLaunchAppFeature;

public final class LaunchAppResultCallback extends FeatureResultDispatcher {
    public LaunchAppResultCallback(CommLaunchAppFeature feature, int action) { super(feature, action); }
}
