/*
 * Builds the widget design screen from the features of the widget held in the activity-scoped
 * CommDesignViewModel, and keeps them in step with one shared style. onCreateView attaches each
 * feature, adds its view to a vertical list inside a scroll view and hands it the current style.
 * When a style changes, onFeatureStyleChanged marks the model changed, sends the style to every
 * feature again and refreshes the preview. Activity results return to per-request callbacks
 * through increasing request codes.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.fragment.CommDesignViewModel;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.comm.widget.sdk.db.WidgetDatabase;
import java.util.*;

public class DesignFragment extends Fragment {
    public View rootView;
    public int systemWidgetId;
    public String widgetSerialId;
    private CommDesignViewModel viewModel;
    private final List<BaseFeature> features = new ArrayList<>();
    private final SparseArray<ResultConsumer> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so the model and its style are shared with the hosting activity.
        viewModel = new ViewModelProvider(requireActivity()).get(CommDesignViewModel.class);
        var data = viewModel.data.getValue();
        systemWidgetId = viewModel.systemWidgetId;
        var list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        var scroll = new ScrollView(inflater.getContext());
        scroll.addView(list);
        // Cleared first so that recreating the view does not attach features twice.
        features.clear();
        // With no data the feature list stays empty and widgetSerialId keeps any earlier value.
        if (data != null) {
            widgetSerialId = data.widgetSerialId;
            features.addAll(data.widgetData.sdkWidget.onCreateFeatures());
        }
        for (BaseFeature feature : features) {
            feature.attach(this);
            list.addView(feature.onCreateView(inflater, list));
            feature.onStyleChange(getStyle());
        }
        return rootView = scroll;
    }

    public List<BaseFeature> getFeatures() { return features; }

    public FontColorInfo getStyle() { return viewModel.style; }

    public void onFeatureStyleChanged(BaseFeature source) {
        viewModel.changed = true;
        for (BaseFeature feature : features) {
            feature.onStyleChange(getStyle());
        }
        if (getActivity() instanceof WidgetDesignActivity a) {
            a.refreshPreview();
        }
    }

    public void resetStyle() {
        getStyle().clear();
        // Passes no source feature. The change still reaches every feature and the preview.
        onFeatureStyleChanged(null);
    }

    public void saveOrFavorite() {
        // The model must hold data here, because its serial id is read without a null check.
        var data = viewModel.data.getValue();
        AppWidgetCenter.get().saveWidgetStyle(data.widgetSerialId, getStyle());
        var dao = WidgetDatabase.instance.favoriteDao();
        // A favourite entry is added only if none exists for this serial id, so repeated saves
        // create no duplicates.
        if (dao.getBySerialId(data.widgetSerialId) == null) {
            var entity = new WidgetFavoriteEntity();
            entity.widgetSerialId = data.widgetSerialId;
            entity.widgetId = data.widgetInfo.widgetType;
            entity.createTime = entity.updateTime = System.currentTimeMillis();
            dao.insert(entity);
        }
        viewModel.changed = false;
    }

    public void startActivityForResult(Intent intent, ResultConsumer callback) {
        pending.put(nextRequestCode, callback);
        // Post-increment: the first call uses code 1 and the next uses 2, so each pending callback
        // gets its own code.
        startActivityForResult(intent, nextRequestCode++);
    }

    public void startForResult(Intent intent, ResultConsumer callback) { startActivityForResult(intent, callback); }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        var callback = pending.get(requestCode);
        // Removed before the call so each callback runs at most once. Unknown codes are ignored.
        pending.remove(requestCode);
        if (callback != null) {
            callback.accept(resultCode, data);
        }
    }
}
