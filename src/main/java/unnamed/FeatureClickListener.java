/*
 * When an asset is picked, stores its URI as the background-picture feature's style value under
 * that feature's own key.
 */
package unnamed;

import com.raccoon.comm.widget.global.feature.CommBgPictureFeature;

public final class FeatureClickListener implements PictureBottomSheet.OnAssetSelectedListener {
    private final CommBgPictureFeature feature;

    /**
     * The target must be a CommBgPictureFeature, or this cast throws.
     */
    public FeatureClickListener(int kind, Object target) { feature = (CommBgPictureFeature) target; }

    @Override
    public void onAssetSelected(String assetUri) { feature.notifyStyle(feature.key, assetUri); }
}
