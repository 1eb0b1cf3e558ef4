/*
 * Searches widgets by keyword and adds a chosen one to favorites. Each edit cancels and reposts
 * searchTask 300 ms later. runSearch refills the shared results list that the grid renders, and
 * flags the field when nothing matches. Tapping a result stores it in pendingBean and opens a
 * confirm dialog. onConfirmClick reads pendingBean, which is only assigned in onItemClick, so a
 * result must have been tapped first.
 */
package com.example.raccoon.dialogwidget.app.activity.search;

import android.os.Bundle;
import android.view.View;
import android.widget.*;
import androidx.core.widget.TextViewKt;
import androidx.recyclerview.widget.RecyclerView;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverMoreWidgetAdapter;
import com.example.raccoon.dialogwidget.app.activity.setting.SettingsActivity;
import com.raccoon.comm.widget.global.base.BaseAppActivity;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.sdk.db.WidgetDatabase;
import com.xxxlin.core.BaseApplication;
import com.xxxlin.core.utils.ToastUtils;
import java.util.*;
import kotlin.Unit;
import unnamed.*;

public class SearchActivity extends BaseAppActivity {
    /**
     * Setting the keyword extra as the field's text at the end of onCreate goes through the text
     * watcher, so it is handled like typed input.
     */
    public static final String EXTRA_KEYWORD = "keyword";

    EditText searchEt;
    RecyclerView list;
    /**
     * runSearch clears and refills this same instance and then notifies the grid's adapter, so the
     * list must not be reassigned.
     */
    final List<DiscoverMoreWidgetAdapter.WidgetPreviewBean> results = new ArrayList<>();
    DiscoverMoreWidgetAdapter.WidgetPreviewBean pendingBean;
    /**
     * A single instance, so removeCallbacks can cancel the search posted by the previous
     * keystroke.
     */
    private final DesignRunnable searchTask = new DesignRunnable(5, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        SettingsActivity.text(bar, getText(R.string.search_back), new ViewClickDispatcher(20, this));
        searchEt = new EditText(this);
        searchEt.setHint(R.string.discover_search_hint);
        searchEt.setSingleLine(true);
        // Zero width with weight 1 makes the field take all the width left between the back and
        // search labels.
        bar.addView(searchEt, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        SettingsActivity.text(bar, getText(R.string.search), new ActionClickListener(12, this));
        root.addView(bar);
        list = DiscoverMoreWidgetAdapter.grid(this, results, this::onItemClick);
        root.addView(list, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setContentView(root);
        // Removing before reposting delays the search until typing pauses: typing "clock" quickly
        // queues only one post, 300 ms after the final "k".
        TextViewKt.doAfterTextChanged(searchEt, s -> {
            BaseApplication.removeCallbacks(searchTask);
            BaseApplication.postDelayed(searchTask, 300);
            return Unit.INSTANCE;
        });
        // This runs after the watcher is attached, so the keyword passed in the intent goes
        // through the same delayed path.
        searchEt.setText(getIntent().getStringExtra(EXTRA_KEYWORD));
    }

    void onItemClick(DiscoverMoreWidgetAdapter.WidgetPreviewBean bean) {
        pendingBean = bean;
        new CommAlertDialog(this, false).setMessage(getString(R.string.search_add_confirm_format, bean.info.name))
                .setFirstBtn(R.string.cancel, new CheckInDialogClickListener(16)).setSecondlyBtn(R.string.add, new MultiTargetListener(99, this)).show();
    }

    public static void runSearch(SearchActivity activity) {
        // Trimming and lowercasing with Locale.ROOT makes " Clock " become "clock" whatever the
        // device language.
        String keyword = activity.searchEt.getText().toString().trim().toLowerCase(Locale.ROOT);
        activity.results.clear();
        // A blank keyword leaves the results empty without calling find.
        if (!keyword.isEmpty()) { activity.results.addAll(DiscoverMoreWidgetAdapter.find(null, keyword)); }
        // An error shows only for a non-blank keyword with no hits, and null clears any earlier
        // error.
        activity.searchEt.setError(!keyword.isEmpty() && activity.results.isEmpty() ? activity.getString(R.string.search_empty) : null);
        activity.list.getAdapter().notifyDataSetChanged();
    }

    public static void onSearchClick(SearchActivity activity, View view) {
        runSearch(activity);
    }

    public static void onViewClick(SearchActivity activity, View view) { activity.finish(); }

    /**
     * Each add creates a new favorite row with a random UUID serial id, the pending widget's type,
     * and equal create and update times. The insert runs on the calling thread. RESULT_OK is set
     * so the caller can see that something was added, while this screen stays open.
     */
    public static void onConfirmClick(SearchActivity activity, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        WidgetFavoriteEntity entity = new WidgetFavoriteEntity();
        entity.widgetSerialId = UUID.randomUUID().toString();
        entity.widgetId = activity.pendingBean.info.widgetType;
        entity.createTime = entity.updateTime = System.currentTimeMillis();
        WidgetDatabase.instance.favoriteDao().insert(entity);
        activity.setResult(RESULT_OK);
        ToastUtils.show(R.string.search_added);
    }

    /**
     * Cancel only closes the dialog; pendingBean keeps its value.
     */
    public static void onDialogClick(CommAlertDialog dialog, View view) { dialog.dismiss(); }
}
