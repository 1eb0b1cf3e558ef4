/*
 * Runs a callback once every given runtime permission is granted. If all are already held, the
 * callback runs at once. Otherwise a one-shot launcher is registered on the activity's result
 * registry, the request is launched, and onResult either runs the callback, offers a dialog
 * leading to the settings screen, or shows a toast. media picks the permission name by SDK level.
 */
package com.raccoon.comm.widget.global.extend;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.*;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.utils.ToastUtils;
import java.util.Arrays;
import unnamed.*;

public final class XXPermissionInterceptor {
    public static void request(Fragment host, String[] permissions, Runnable onGranted) {
        FragmentActivity activity = host.requireActivity();
        if (Arrays.stream(permissions).allMatch(permission -> ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED)) {
            onGranted.run();
            return;
        }
        // A one-element array lets the result lambda reach the launcher that is being assigned.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // Registering on the registry directly works at any lifecycle state, unlike
        // registerForActivityResult. The caller must unregister, which the callback does first.
        launcher[0] = activity.getActivityResultRegistry().register("permissions",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    // The request counts as granted only when the result is non-empty and holds no
                    // false. An empty result counts as denied.
                    onResult(activity, permissions, !result.isEmpty() && !result.containsValue(false), onGranted);
                });
        launcher[0].launch(permissions);
    }

    private static void onResult(FragmentActivity activity, String[] permissions, boolean granted, Runnable onGranted) {
        if (granted) {
            onGranted.run();
        } else if (Arrays.stream(permissions).noneMatch(activity::shouldShowRequestPermissionRationale)) {
            new CommAlertDialog(activity, false).setTitle(R.string.f2_permission_denied)
                    .setMessage(R.string.f2_permission_to_settings).setFirstBtn(R.string.cancel, null)
                    .setSecondlyBtn(R.string.f2_go_settings, new DialogClickDispatcher(1)).show();
        } else {
            ToastUtils.show(R.string.f2_permission_denied);
        }
    }

    public static String[] media(String kind) {
        // For example, kind "IMAGES" on API 33 and later gives READ_MEDIA_IMAGES. Below API 33
        // every kind maps to READ_EXTERNAL_STORAGE.
        return new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_" + kind : "android.permission.READ_EXTERNAL_STORAGE"};
    }

    /**
     * Dismisses first, then opens the settings screen from the view's context.
     */
    public static void onDialogClick(CommAlertDialog dialog, View v) {
        dialog.dismiss();
        PermissionSettingsLauncher.open(v.getContext());
    }
}
