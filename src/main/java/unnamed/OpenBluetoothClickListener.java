/*
 * Dialog button handler that closes the dialog, then asks the system to turn Bluetooth on from the
 * feature's fragment.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.CommPickBluetoothFeature;

public final class OpenBluetoothClickListener implements CommAlertDialog.OnClickListener {
    private final CommPickBluetoothFeature feature;

    public OpenBluetoothClickListener(int kind, CommPickBluetoothFeature feature) { this.feature = feature; }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
        // If the enable request cannot start, for instance because no activity handles it, the
        // Bluetooth settings screen opens instead.
        try {
            feature.getSuperFragment().startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        } catch (Exception e) {
            feature.getSuperFragment().startActivity(new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS));
        }
    }
}
