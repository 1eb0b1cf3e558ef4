/*
 * Profile tab that shows the user's name, login state and VIP state, with buttons for login or
 * logout, VIP, account settings, settings and cache clearing. onUserUpdated applies user state to
 * the texts and closes the QR login dialog once the user is logged in. The login dialog gains a QR
 * login button that opens a QR dialog and starts authorization, and dismissing that dialog stops
 * the authorization. Static handlers receive the fragment and dialogs from listener classes and
 * carry out the confirm steps.
 */
package com.example.raccoon.dialogwidget.app.activity.main.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.*;
import android.widget.TextView;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.setting.*;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.jni.RaccoonComm;
import com.raccoon.stub.WeChatQrAuth;
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth;
import com.xxxlin.core.utils.ToastUtils;
import java.io.File;
import java.util.UUID;
import unnamed.*;

public class BaseProfileFragment extends LifecycleProvider {
    private TextView userNameTv, vipStateTv, loginBtn;
    private CommAlertDialog qrDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        userNameTv = view.findViewById(R.id.user_name_tv);
        vipStateTv = view.findViewById(R.id.vip_state_tv);
        loginBtn = view.findViewById(R.id.login_btn);
        loginBtn.setOnClickListener(v -> {
            // The logout confirmation appears only when requireLogin returns true.
            if (requireLogin()) {
                CommAlertDialog dialog = new CommAlertDialog(requireContext(), false);
                dialog.setTitle(R.string.tips).setMessage(R.string.logout_confirm).setFirstBtn(R.string.cancel, null)
                        .setSecondlyBtn(R.string.logout, new ActionClickListener2(1, this, dialog)).show();
            }
        });
        view.findViewById(R.id.vip_btn).setOnClickListener(v -> showVipDialog());
        view.findViewById(R.id.account_setting_btn).setOnClickListener(v -> {
            if (requireLogin()) { startActivity(new Intent(getContext(), AccountSettingActivity.class)); }
        });
        view.findViewById(R.id.settings_btn).setOnClickListener(v -> startActivity(new Intent(getContext(), SettingsActivity.class)));
        // The cache directory is read when the dialog is built and handed to the confirm listener.
        view.findViewById(R.id.clear_cache_btn).setOnClickListener(v -> new CommAlertDialog(requireContext(), false)
                .setTitle(R.string.clear_cache).setMessage(R.string.clear_cache_tips).setFirstBtn(R.string.cancel, null)
                .setSecondlyBtn(R.string.clear_cache, new DialogActionListener(0, this, requireContext().getCacheDir())).show());
        Subscriber.observe(getViewLifecycleOwner(), new DispatchCallback(0, this));
    }

    @Override
    protected CommAlertDialog onCreateLoginDialog() {
        CommAlertDialog dialog = super.onCreateLoginDialog();
        // Adds the QR login option as the first button of the dialog the base class builds.
        return dialog.setFirstBtn(R.string.wechat_qrcode_login, new ClickDispatchListener(0, this, dialog));
    }

    public void showWeChatQrCode() {
        qrDialog = new CommAlertDialog(requireContext(), false).setTitle(R.string.wechat_qrcode_login)
                .setView(getLayoutInflater().inflate(R.layout.dialog_wechat_qrcode, null)).setSecondlyBtn(R.string.cancel, new WidgetActionDispatcher(5));
        IDiffDevOAuth auth = new WeChatQrAuth();
        // Any dismissal of the underlying dialog stops the authorization, whether from cancel or
        // from onUserUpdated after login.
        qrDialog.dialog.setOnDismissListener(d -> auth.stopAuth());
        qrDialog.show();
        // The nonce is a UUID with its dashes removed, and the timestamp is in whole seconds;
        // results go to a listener built with this fragment and the QR dialog.
        auth.auth("wx0000000000000000", "snsapi_userinfo", UUID.randomUUID().toString().replace("-", ""),
                String.valueOf(System.currentTimeMillis() / 1000), "", new WeChatAuthListener(this, qrDialog));
    }

    public static void onUserUpdated(BaseProfileFragment fragment, Subscriber user) {
        // Logged-out users see the not-logged-in text. Logged-in users see their nickname, or
        // their phone when no nickname is set.
        fragment.userNameTv.setText(!user.isLogin() ? fragment.getString(R.string.not_login) : user.nickname != null ? user.nickname : user.phone);
        fragment.loginBtn.setText(user.isLogin() ? R.string.logout : R.string.login_now);
        fragment.vipStateTv.setText(RaccoonComm.isVip() ? R.string.vip_state_on : R.string.vip_state_off);
        // qrDialog stays null until a QR login has been shown, hence the null check.
        if (user.isLogin() && fragment.qrDialog != null) { fragment.qrDialog.dismiss(); }
    }

    public static void onEnsureClicked(BaseProfileFragment fragment, CommAlertDialog confirmDialog, CommAlertDialog dialog, View view) {
        // Closes the confirmation before logging out and showing the success toast.
        confirmDialog.dismiss();
        Subscriber.logout();
        ToastUtils.show(R.string.logout_success);
    }

    public static void onFileDialogClick(BaseProfileFragment fragment, File dir, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        // The freed size is reported in KiB by integer division, so 2600 bytes shows as 2.
        ToastUtils.show(fragment.getString(R.string.clear_cache_done_format, deleteChildren(dir) / 1024));
    }

    /**
     * Recursively deletes everything inside dir but not dir itself, and returns the summed length
     * of the files it visited. A directory adds its children's total, so a folder holding files of
     * 100 and 300 bytes counts as 400. A null listing, as for an unreadable directory, adds 0.
     */
    private static long deleteChildren(File dir) {
        long freed = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                freed += file.isDirectory() ? deleteChildren(file) : file.length();
                // The recursion empties a directory before this call deletes it, because a
                // non-empty directory cannot be deleted.
                file.delete();
            }
        }
        return freed;
    }

    public static void onConfirmDialogClick(BaseProfileFragment fragment, CommAlertDialog loginDialog, CommAlertDialog dialog, View view) {
        // The login dialog closes before the QR dialog opens.
        loginDialog.dismiss();
        fragment.showWeChatQrCode();
    }

    public static void onAlertDialogClick(CommAlertDialog dialog, View view) { dialog.dismiss(); }
}
