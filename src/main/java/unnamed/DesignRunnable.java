/*
 * Runs one of seven deferred design-screen and widget actions, chosen by kind, and casts the
 * single target to the type each branch needs. Most branches forward to one call. Kind 3 finishes
 * a deferred fragment action. The default branch builds the widget design preview and hands the
 * resulting view, or a fallback binding, onward through BaseApplication.post.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.databinding.ActivityDesignPreviewLowApiBinding;
import com.raccoon.comm.widget.global.base.fragment.CommDesignViewModel;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.love.RedHeartMatchWidget;
import com.raccoon.widget.picture.feature.NewImageFeature;
import com.xxxlin.core.BaseApplication;

public final class DesignRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DesignRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppWidgetCenter.runUpdate((AppWidgetCenter) target);
                return;
            case 1:
                final CallbackHolder holder = (CallbackHolder) target;
                // Any Exception from onOpen goes to reportError, the same pattern as the comment
                // path in CommandRunnable.
                try {
                    holder.handler.onOpen();
                } catch (Exception e) {
                    holder.reportError(e);
                }
                return;
            case 2:
                NewImageFeature.refreshImage((NewImageFeature) target);
                return;
            case 3:
                final DeferredFragmentAction action = (DeferredFragmentAction) target;
                // The host is cast to both HostFragment and ReadyListener below, so it must
                // implement both.
                final Object host = action.host;
                // Only runs while the fragment is still attached to a live activity
                if (((HostFragment) host).isAdded() && !((HostFragment) host).isRemoving()
                        && !ActivityChecks.isInvalid(((HostFragment) host).getActivity())) {
                    // The pending runnable is read and cleared before it runs, so a second pass of
                    // this branch cannot run it again. done and onReady follow only after it
                    // returns. If the check fails, pending and done stay unchanged.
                    final Runnable pending = action.pending;
                    action.pending = null;
                    if (pending != null) {
                        pending.run();
                    }
                    action.done = true;
                    ((ReadyListener) host).onReady();
                }
                return;
            case 4:
                RedHeartMatchWidget.refreshMatch((RedHeartMatchWidget) target);
                return;
            case 5:
                SearchActivity.runSearch((SearchActivity) target);
                return;
            default:
                final WidgetDesignActivity activity = (WidgetDesignActivity) target;
                // A null value means the view model holds no design data yet, and the branch then
                // does nothing.
                final CommDesignViewModel.Data value = activity.viewModel.data.getValue();
                if (value != null) {
                    // Devices below the widget's minimum API get the fallback preview layout
                    if (Build.VERSION.SDK_INT < value.widgetInfo.minApi) {
                        // Only the inflation happens here. Attaching the binding is left to
                        // BindRunnable kind 1, which calls showLowApiPreview.
                        final ActivityDesignPreviewLowApiBinding binding =
                                ActivityDesignPreviewLowApiBinding.inflate(activity.getLayoutInflater());
                        BaseApplication.post(new BindRunnable(1, activity, binding));
                    } else {
                        // If newResource(true) returns null, no preview is built or posted.
                        final DesignResource resource = activity.viewModel.newResource(true);
                        if (resource != null) {
                            AppWidgetCenter.get().prepare(resource);
                            // The widget center prepares the resource before the SDK widget builds
                            // its preview from it. A ViewGroup result is normalized first, and
                            // PreviewRunnable kind 4 then receives whatever view was returned.
                            final View view = value.widgetData.sdkWidget.onDesignPreviewView(resource);
                            if (view instanceof ViewGroup) {
                                PreviewViews.normalize((ViewGroup) view);
                            }
                            BaseApplication.post(new PreviewRunnable(4, activity, view));
                        }
                    }
                }
                return;
        }
    }
}
