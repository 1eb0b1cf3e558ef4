package com.raccoon.comm.widget.global.extend;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.*;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.utils.ToastUtils;

import unnamed.DialogClickDispatcher;
import unnamed.PermissionSettingsLauncher;

public final class XXPermissionInterceptor {
    public static void request(Fragment host, String[] permissions, Runnable onGranted) {
        if (isGranted(host, permissions)) {
            onGranted.run();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.onGranted = onGranted;
        FragmentManager fm = host.getChildFragmentManager();
        fm.beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss();
    }

    public static boolean isGranted(Fragment host, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(host.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static String[] readMediaImages() {
        return new String[]{Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE"};
    }

    public static String[] readMediaVideo() {
        return new String[]{Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_VIDEO" : "android.permission.READ_EXTERNAL_STORAGE"};
    }

    public static String[] bluetoothConnect() {
        return Build.VERSION.SDK_INT >= 31 ? new String[]{"android.permission.BLUETOOTH_CONNECT"} : new String[0];
    }

    public static void onDialogClick(CommAlertDialog dialog, View v) {
        dialog.dismiss();
        PermissionSettingsLauncher.open(v.getContext());
    }

    public static class RequestFragment extends Fragment {
        String[] permissions;
        Runnable onGranted;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 0x5A);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            boolean permanently = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    permanently |= !shouldShowRequestPermissionRationale(perms[i]);
                }
            }
            if (granted) {
                onGranted.run();
            } else if (permanently) {
                new CommAlertDialog(requireContext(), false)
                        .setTitle(R.string.f2_permission_denied)
                        .setMessage(R.string.f2_permission_to_settings)
                        .setFirstBtn(R.string.cancel, null)
                        .setSecondlyBtn(R.string.f2_go_settings, new DialogClickDispatcher(1))
                        .show();
            } else {
                ToastUtils.show(R.string.f2_permission_denied);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
