/*
 * Settings row that shows and toggles the login state. That state lives in shared preferences
 * through MihoyoAccount, not in the widget style.
 */
package com.raccoon.widget.mihoyo.feature;

import android.content.Intent;
import android.view.View;
import com.raccoon.widget.mihoyo.MihoyoAccount;
import com.raccoon.widget.mihoyo.activity.MihoyoLoginActivity;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.*;

public class MihoyoLoginFeature extends ModuleApi.Feature {
    protected void init() { bind("米哈游账号", null, new DispatchClickListener(13, this)); }

    public void onStyleChange(FontColorInfo style) {
        boolean login = MihoyoAccount.isLogin();
        value(login ? "已登录" : "未登录");
        // The action button offers the opposite of the current state.
        vb.actionBtn.setText(login ? "退出登录" : "登录");
    }

    public static void onLoginFeatureClick(MihoyoLoginFeature f, View v) {
        if (MihoyoAccount.isLogin()) {
            MihoyoAccount.setCookie("");
            f.notifyStyle("mihoyo_login", false);
        } else {
            // The result code is ignored: after the login screen returns, whatever happened there,
            // the current login state is written to the style key mihoyo_login.
            f.getSuperFragment().startActivityForResult(new Intent(f.getContext(), MihoyoLoginActivity.class),
                    (result, data) -> f.notifyStyle("mihoyo_login", MihoyoAccount.isLogin()));
        }
    }
}
