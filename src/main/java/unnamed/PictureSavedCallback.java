package unnamed;

import com.raccoon.comm.widget.global.feature.AbsCommPictureFeature;
import java.io.File;

public final class PictureSavedCallback {
    private final AbsCommPictureFeature<?> feature;

    public PictureSavedCallback(AbsCommPictureFeature<?> feature) { this.feature = feature; }

    public void onSaved(File file) { feature.onPictureSaved(file); }
}
