/*
 * Bottom sheet whose static sets are shared by all instances: the selected asset paths, and the
 * asset paths that show no VIP tag.
 */
package unnamed;

import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.*;

public class PictureBottomSheet extends BottomSheetDialog {
    public static final HashSet<String> selectedPics = new HashSet<>();

    public static final HashSet<String> ALLOWED_ASSETS = new HashSet<>(Arrays.asList(
            "pic/blob-scatter-haikei-1.png", "pic/emoji-bg-1.png"));

    /**
     * Receives the URI of the asset that was picked.
     */
    public OnAssetSelectedListener listener;

    public PictureBottomSheet(Context context, int theme) { super(context, theme); }

    public interface OnAssetSelectedListener {
        void onAssetSelected(String assetUri);
    }
}
