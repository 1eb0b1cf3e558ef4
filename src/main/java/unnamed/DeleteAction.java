/*
 * Dialog button handler that asks the background-picture feature to delete one file, then
 * dismisses the dialog.
 */
package unnamed;

import android.view.View;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.CommBgPictureFeature;
import java.io.File;

public final class DeleteAction implements CommAlertDialog.OnClickListener {
    private final CommBgPictureFeature feature;
    private final File file;

    /**
     * The file is fixed here, so each handler only ever deletes that one picture.
     */
    public DeleteAction(CommBgPictureFeature feature, File file) {
        this.feature = feature;
        this.file = file;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        feature.deletePicture(file);
        dialog.dismiss();
    }
}
