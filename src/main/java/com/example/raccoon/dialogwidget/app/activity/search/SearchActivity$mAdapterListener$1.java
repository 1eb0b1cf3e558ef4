package com.example.raccoon.dialogwidget.app.activity.search;

import android.app.Activity;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverMoreWidgetAdapter;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.sdk.db.WidgetDatabase;
import com.xxxlin.core.utils.ToastUtils;

import java.util.UUID;

import unnamed.CheckInDialogClickListener;
import unnamed.MultiTargetListener;
import unnamed.WidgetFavoriteEntity;

public final class SearchActivity$mAdapterListener$1 {
    public final SearchActivity activity;

    public SearchActivity$mAdapterListener$1(SearchActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(DiscoverMoreWidgetAdapter.WidgetPreviewBean bean) {
        activity.pendingBean = bean;
        new CommAlertDialog(activity, false)
                .setTitle(bean.info.name)
                .setMessage(activity.getString(R.string.search_add_confirm_format, bean.info.name))
                .setFirstBtn(R.string.cancel, new CheckInDialogClickListener(16))
                .setSecondlyBtn(R.string.search_add, new MultiTargetListener(99, activity))
                .show();
    }

    public static void onConfirmClick(SearchActivity activity, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        DiscoverMoreWidgetAdapter.WidgetPreviewBean bean = activity.pendingBean;
        if (bean == null) return;
        WidgetFavoriteEntity entity = new WidgetFavoriteEntity();
        entity.widgetSerialId = UUID.randomUUID().toString();
        entity.widgetId = bean.info.widgetType;
        entity.createTime = entity.updateTime = System.currentTimeMillis();
        WidgetDatabase.instance.favoriteDao().insert(entity);
        activity.setResult(Activity.RESULT_OK);
        ToastUtils.show(R.string.search_added);
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
