/*
 * Hosts the widget style editor. On creation it loads the widget's design data into a shared view
 * model, wires the title bar buttons, attaches a single design fragment and draws a preview. Style
 * changes go through DesignController, which pushes the view model's style to each feature of the
 * fragment and then redraws the preview. The preview helpers swap whatever view fills the preview
 * frame. Leaving with unsaved changes, tracked by the view model's changed flag, asks for
 * confirmation first.
 */
package com.example.raccoon.dialogwidget.app.activity.design;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import androidx.lifecycle.ViewModelProvider;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.databinding.ActivityDesignPreviewLowApiBinding;
import com.raccoon.comm.widget.global.base.BaseAppActivity;
import com.raccoon.comm.widget.global.base.fragment.CommDesignViewModel;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import unnamed.*;

public class WidgetDesignActivity extends BaseAppActivity {
    public CommDesignViewModel viewModel;
    public DesignFragment designFragment;
    public final DesignController designController = new DesignController();
    public final StatReporter statReporter = new StatReporter();
    private FrameLayout previewLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_design);
        viewModel = new ViewModelProvider(this).get(CommDesignViewModel.class);
        // Data is loaded only when the view model holds none yet; after a configuration change the
        // retained view model already has it, so the intent is not read again.
        if (viewModel.data.getValue() == null) {
            Intent intent = getIntent();
            // Serial id, widget type and system widget id all come from the launching intent, with
            // the ints defaulting to 0. A failed load shows a toast and closes, and the return
            // stops the rest of setup from running without data.
            if (!viewModel.load(intent.getStringExtra("_widget_serial_id"), intent.getIntExtra("_widget_type", 0), intent.getIntExtra("_system_widget_id", 0))) {
                toast(R.string.widget_not_exist);
                finish();
                return;
            }
        }
        CommDesignViewModel.Data data = viewModel.data.getValue();
        previewLayout = findViewById(R.id.design_preview_layout);
        ((TextView) findViewById(R.id.design_title_tv)).setText(data.widgetInfo.name);
        findViewById(R.id.design_landscape_btn).setOnClickListener(new ViewClickDispatcher(24, this));
        findViewById(R.id.design_reset_btn).setOnClickListener(v -> new CommAlertDialog(this, false).setTitle(R.string.tips).setMessage(R.string.reset_style_tip)
                .setFirstBtn(R.string.dark_reset, new MultiTypeCallback(20, this)).setSecondlyBtn(R.string.cancel, new ResponseMapperClickListener(7)).show());
        findViewById(R.id.design_favorite_btn).setOnClickListener(new WidgetFavoriteClickListener(6, this, data));
        findViewById(R.id.design_save_btn).setOnClickListener(new WidgetActionClickListener(10, this, data));
        // Looking the fragment up by tag first reuses the one the fragment manager restored, so
        // recreation does not add a second copy; commitNow attaches a new one before
        // refreshPreview runs.
        designFragment = (DesignFragment) getSupportFragmentManager().findFragmentByTag("design");
        if (designFragment == null) {
            designFragment = new DesignFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.design_fragment_container, designFragment, "design").commitNow();
        }
        refreshPreview();
    }

    public void refreshPreview() {
        // Runtime failures while building the preview are logged rather than thrown, so a bad
        // preview does not take the editor down.
        try {
            new DesignRunnable(6, this).run();
        } catch (RuntimeException e) {
            AppLogger.log(Log.ERROR, "WidgetDesign", e.toString());
        }
    }

    public static void showPreview(WidgetDesignActivity activity, View view) {
        // Removing the old children first keeps exactly one preview in the frame, stretched to
        // fill it.
        activity.previewLayout.removeAllViews();
        activity.previewLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static void showLowApiPreview(WidgetDesignActivity activity, ActivityDesignPreviewLowApiBinding binding) {
        // Fills the tip with the widget's minimum API level, then shows the binding's root as the
        // preview.
        binding.lowApiTipTv.setText(activity.getString(R.string.low_api_preview_tip, activity.viewModel.data.getValue().widgetInfo.minApi));
        showPreview(activity, binding.getRoot());
    }

    @Override
    public void onBackPressed() {
        // Without changes the back press goes straight to the default behaviour. Otherwise the
        // dialog offers exit, which dismisses and finishes, or continuing the edit.
        if (!viewModel.changed) {
            super.onBackPressed();
            return;
        }
        new CommAlertDialog(this, false).setTitle(R.string.tips).setMessage(R.string.exit_design_tip)
                .setFirstBtn(R.string.exit, (dialog, view) -> {
                    dialog.dismiss();
                    finish();
                }).setSecondlyBtn(R.string.continue_edit, new WidgetActionDispatcher(0)).show();
    }

    public final class DesignController {
        public void updateDesignUI() {
            // Each feature receives the current style first, so the preview built afterwards
            // reflects it.
            for (BaseFeature feature : designFragment.getFeatures()) { feature.onStyleChange(viewModel.style); }
            refreshPreview();
        }
    }

    public static final class StatReporter {
        public void reportFavoriteWidgetId(int widgetId) { AppLogger.log(Log.INFO, "WidgetDesign", "favorite widget " + widgetId); }
    }
}
