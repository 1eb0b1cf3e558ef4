package com.example.raccoon.dialogwidget.app.activity.main.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.setting.AccountSettingActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.SettingsActivity;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.jni.RaccoonComm;
import com.raccoon.stub.WeChatQrAuth;
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth;
import com.xxxlin.core.utils.ToastUtils;

import java.io.File;
import java.util.UUID;

import unnamed.ActionClickListener2;
import unnamed.ClickDispatchListener;
import unnamed.DialogActionListener;
import unnamed.DispatchCallback;
import unnamed.LifecycleProvider;
import unnamed.Subscriber;
import unnamed.WeChatAuthListener;
import unnamed.WidgetActionDispatcher;

/** Page 2 of the main screen: the user, sign-in (phone, or WeChat QR), sign-out, VIP, account settings, cache. */
public class BaseProfileFragment extends LifecycleProvider {
    public static final String WECHAT_APP_ID = "wx0000000000000000";

    private TextView userNameTv;
    private TextView vipStateTv;
    private Button loginBtn;
    private CommAlertDialog qrDialog;
    private IDiffDevOAuth weChatAuth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userNameTv = view.findViewById(R.id.user_name_tv);
        vipStateTv = view.findViewById(R.id.vip_state_tv);
        loginBtn = view.findViewById(R.id.login_btn);
        loginBtn.setOnClickListener(v -> onLoginBtnClick());
        view.findViewById(R.id.vip_btn).setOnClickListener(v -> showVipDialog());
        view.findViewById(R.id.account_setting_btn).setOnClickListener(v -> {
            if (requireLogin()) {
                startActivity(new Intent(getContext(), AccountSettingActivity.class));
            }
        });
        view.findViewById(R.id.settings_btn).setOnClickListener(v -> startActivity(new Intent(getContext(), SettingsActivity.class)));
        view.findViewById(R.id.clear_cache_btn).setOnClickListener(v -> showClearCacheDialog());
        Subscriber.observe(getViewLifecycleOwner(), new DispatchCallback(0, this));
    }

    @Override
    public void onDestroyView() {
        if (weChatAuth != null) {
            weChatAuth.stopAuth();
        }
        super.onDestroyView();
    }

    /** Signed out: the sign-in offer; signed in: the sign-out confirmation (ActionClickListener2 kind 1). */
    private void onLoginBtnClick() {
        if (requireLogin()) {
            CommAlertDialog dialog = new CommAlertDialog(requireContext(), false);
            dialog.setTitle(R.string.tips).setMessage(R.string.logout_confirm).setFirstBtn(R.string.cancel, null)
                    .setSecondlyBtn(R.string.logout, new ActionClickListener2(1, this, dialog)).show();
        }
    }

    /** Adds WeChat QR sign-in (ClickDispatchListener kind 0) to the sign-in offer. */
    @Override
    protected CommAlertDialog onCreateLoginDialog() {
        CommAlertDialog dialog = super.onCreateLoginDialog();
        return dialog.setFirstBtn(R.string.wechat_qrcode_login, new ClickDispatchListener(0, this, dialog));
    }

    private void showClearCacheDialog() {
        File cacheDir = requireContext().getCacheDir();
        new CommAlertDialog(requireContext(), false).setTitle(R.string.clear_cache).setMessage(R.string.clear_cache_tips)
                .setFirstBtn(R.string.cancel, null).setSecondlyBtn(R.string.clear_cache, new DialogActionListener(0, this, cacheDir)).show();
    }

    /** Shows the WeChat sign-in QR code; WeChatAuthListener signs in with the code WeChat returns. */
    public void showWeChatQrCode() {
        Context context = requireContext();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_wechat_qrcode, null);
        qrDialog = new CommAlertDialog(context, false).setTitle(R.string.wechat_qrcode_login).setView(view)
                .setSecondlyBtn(R.string.cancel, new WidgetActionDispatcher(5));
        weChatAuth = new WeChatQrAuth();
        IDiffDevOAuth auth = weChatAuth;
        qrDialog.dialog.setOnDismissListener(d -> auth.stopAuth());
        qrDialog.show();
        String nonce = UUID.randomUUID().toString().replace("-", "");
        auth.auth(WECHAT_APP_ID, "snsapi_userinfo", nonce, String.valueOf(System.currentTimeMillis() / 1000), "", new WeChatAuthListener(this, qrDialog));
    }

    public static void onUserUpdated(BaseProfileFragment fragment, Subscriber user) {
        if (fragment.getView() == null) {
            return;
        }
        fragment.userNameTv.setText(!user.isLogin() ? fragment.getString(R.string.not_login)
                : user.nickname != null ? user.nickname : user.phone);
        fragment.loginBtn.setText(user.isLogin() ? R.string.logout : R.string.login_now);
        fragment.vipStateTv.setText(RaccoonComm.isVip() ? R.string.vip_state_on : R.string.vip_state_off);
        if (user.isLogin() && fragment.qrDialog != null) {
            fragment.qrDialog.dismiss();
        }
    }

    /** The sign-out confirmation's button: signs out. */
    public static void onEnsureClicked(BaseProfileFragment fragment, CommAlertDialog confirmDialog, CommAlertDialog dialog, View view) {
        confirmDialog.dismiss();
        Subscriber.logout();
        ToastUtils.show(R.string.logout_success);
    }

    /** The clear-cache confirmation's button: empties the cache folder. */
    public static void onFileDialogClick(BaseProfileFragment fragment, File dir, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        long freed = deleteChildren(dir);
        ToastUtils.show(fragment.getString(R.string.clear_cache_done_format, freed / 1024));
    }

    private static long deleteChildren(File dir) {
        long freed = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                freed += file.isDirectory() ? deleteChildren(file) : file.length();
                file.delete();
            }
        }
        return freed;
    }

    /** The sign-in offer's WeChat button: closes the offer and shows the QR code. */
    public static void onConfirmDialogClick(BaseProfileFragment fragment, CommAlertDialog loginDialog, CommAlertDialog dialog, View view) {
        loginDialog.dismiss();
        fragment.showWeChatQrCode();
    }

    /** The QR dialog's cancel: closes it (which stops the WeChat sign-in). */
    public static void onAlertDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
