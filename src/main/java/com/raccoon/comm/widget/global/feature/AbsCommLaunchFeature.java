package com.raccoon.comm.widget.global.feature;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.activity.AppListActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2ActionBinding;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

import unnamed.ActivityResultDispatcher;
import unnamed.ClickHandler;
import unnamed.DialogActionHandler;
import unnamed.DispatchCallback;
import unnamed.FeatureDialogClickListener;
import unnamed.FeatureResultHandler;
import unnamed.FontColorInfo;
import unnamed.WidgetActionClickListener;
import unnamed.WidgetConfigClickListener;
import unnamed.WidgetFavoriteClickListener;
import unnamed.WidgetOptionClickListener;
import unnamed.WidgetSettingClickListener;
import unnamed.WidgetTodoClickListener;

public abstract class AbsCommLaunchFeature extends AbsVBFeature<CommViewFeatureF2ActionBinding> {
    public abstract String getStyleKey();

    @Override
    protected void onInit(CommViewFeatureF2ActionBinding vb) {
        vb.titleTv.setText(R.string.f2_launch_action);
        vb.clearBtn.setVisibility(View.GONE);
        vb.actionBtn.setOnClickListener(v -> showCurrent());
        vb.valueTv.setOnClickListener(v -> showCurrent());
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.valueTv.setText(describe(getValue()));
    }

    @Override
    public void notifyStyle() {
        super.notifyStyle();
        onStyleChange(getStyle());
    }

    public String getValue() {
        Object value = getStyle().get("", String.class, getStyleKey());
        return value == null ? "" : value.toString();
    }

    String describe(String value) {
        if (TextUtils.isEmpty(value)) {
            return getContext().getString(R.string.f2_launch_none);
        }
        if (value.startsWith("app://")) {
            String pkg = value.substring(6);
            try {
                PackageManager pm = getContext().getPackageManager();
                return pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString();
            } catch (Exception e) {
                return pkg;
            }
        }
        if (value.equals("design://")) {
            return getContext().getString(R.string.f2_launch_design);
        }
        if (value.equals("refresh://")) {
            return getContext().getString(R.string.f2_launch_refresh);
        }
        return value;
    }

    void showCurrent() {
        if (TextUtils.isEmpty(getValue())) {
            showLaunchDialog();
            return;
        }
        new CommAlertDialog(getContext(), false).setCancelable(true).setCanceledOnTouchOutside(true)
                .setMessage(getContext().getString(R.string.f2_launch_current_format, describe(getValue())))
                .setFirstBtn(R.string.cancel, new FeatureDialogClickListener(0))
                .setSecondlyBtn(R.string.f2_modify, new DispatchCallback(0, this))
                .show();
    }

    public void showLaunchDialog() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle(R.string.f2_launch_action).setView(list).create();
        addOption(list, R.string.f2_launch_none, new WidgetOptionClickListener(0, this, dialog));
        addOption(list, R.string.f2_launch_app_option, new WidgetActionClickListener(0, this, dialog));
        addOption(list, R.string.f2_launch_shortcut, new WidgetFavoriteClickListener(0, this, dialog));
        addOption(list, R.string.f2_launch_link, new WidgetConfigClickListener(0, this, dialog));
        addOption(list, R.string.f2_launch_design, new WidgetSettingClickListener(0, this, dialog));
        addOption(list, R.string.f2_launch_refresh, new WidgetTodoClickListener(0, this, dialog));
        addOption(list, R.string.cancel, new ClickHandler(0, this, dialog));
        dialog.show();
    }

    private void addOption(LinearLayout list, int text, View.OnClickListener listener) {
        TextView row = new TextView(getContext());
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setTextSize(16);
        row.setText(text);
        row.setOnClickListener(listener);
        list.addView(row);
    }

    public static void onFirstOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        dialog.dismiss();
        feature.notifyStyle(feature.getStyleKey(), "");
    }

    public static void onSecondOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        dialog.dismiss();
        feature.getSuperFragment().startActivityForResult(new Intent(feature.getContext(), AppListActivity.class), new FeatureResultHandler(feature, 0));
    }

    public static void onThirdOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        dialog.dismiss();
        Intent intent = new Intent(feature.getContext(), AppListActivity.class);
        feature.getSuperFragment().startActivityForResult(intent, new ActivityResultDispatcher(0, new AbsCommLaunchFeature$1(feature)));
    }

    public static void onFourthOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        dialog.dismiss();
        CommAlertDialog input = new CommAlertDialog(feature.getContext(), true);
        input.setCancelable(true).setCanceledOnTouchOutside(true).setTitle(R.string.f2_launch_link);
        input.getEditText().setHint(R.string.f2_input_link_hint);
        String value = feature.getValue();
        if (!value.startsWith("app://") && !value.startsWith("appShortcut://") && !value.endsWith("://")) {
            input.getEditText().setText(value);
        }
        input.setFirstBtn(R.string.cancel, new FeatureDialogClickListener(0))
                .setSecondlyBtn(R.string.done, new DialogActionHandler(0, feature, input))
                .show();
    }

    public static void onFifthOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        dialog.dismiss();
        feature.notifyStyle(feature.getStyleKey(), "design://");
    }

    public static void onSixthOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        dialog.dismiss();
        feature.notifyStyle(feature.getStyleKey(), "refresh://");
    }

    public static void onLaunchDialogClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onLaunchConfirmed(AbsCommLaunchFeature feature, CommAlertDialog input, CommAlertDialog dialog, View view) {
        String text = dialog.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        input.dismiss();
        feature.notifyStyle(feature.getStyleKey(), text);
    }

    public static void onLaunchClick(AbsCommLaunchFeature feature, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        feature.showLaunchDialog();
    }

    public static void onDialogClick(CommAlertDialog dialog, View which) {
        dialog.dismiss();
    }

    public static void onPickResult(AbsCommLaunchFeature feature, Integer resultCode, Intent data) {
        if (resultCode == -1 && data != null && data.getStringExtra("pkg") != null) {
            feature.notifyStyle(feature.getStyleKey(), "app://" + data.getStringExtra("pkg"));
        }
    }
}
