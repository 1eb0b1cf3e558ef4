package unnamed;

import com.raccoon.comm.widget.global.feature.CommBgPictureFeature;

public final class FeatureClickListener implements PictureBottomSheet.OnAssetSelectedListener {
    public final int kind;
    public final Object target;

    public FeatureClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAssetSelected(String assetUri) {
        if (kind == 2) {
            ((CommBgPictureFeature) target).setAssetPicture(assetUri);
        }
    }
}
