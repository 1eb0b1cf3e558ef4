package com.example.raccoon.dialogwidget.app.activity.search;

import android.view.View;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.sdk.db.WidgetDatabase;
import com.xxxlin.core.utils.ToastUtils;
import java.util.UUID;
import unnamed.WidgetFavoriteEntity;

public final class SearchActivity$mAdapterListener$1 {
    public static void onConfirmClick(SearchActivity activity, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        WidgetFavoriteEntity entity = new WidgetFavoriteEntity();
        entity.widgetSerialId = UUID.randomUUID().toString();
        entity.widgetId = activity.pendingBean.info.widgetType;
        entity.createTime = entity.updateTime = System.currentTimeMillis();
        WidgetDatabase.instance.favoriteDao().insert(entity);
        activity.setResult(SearchActivity.RESULT_OK);
        ToastUtils.show(R.string.search_added);
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) { dialog.dismiss(); }
}
