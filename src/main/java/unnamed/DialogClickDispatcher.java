/*
 * Dispatches dialog clicks by a kind code fixed at construction, and doubles as a Mapper whose
 * loadData ignores that code and defers to AppViewModel.requestData. In onClick, kinds 0, 2, 3 and
 * 9 forward to static handlers on other classes, and 4, 6, 7 and 8 only dismiss the dialog. Every
 * other value reaches XXPermissionInterceptor. The static helpers use no instance state.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.app.viewmodel.AppViewModel;
import com.raccoon.comm.widget.global.dialog.AddWgtStepCommDialog;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.extend.XXPermissionInterceptor;
import com.raccoon.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.raccoon.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.raccoon.comm.widget.global.remoteviews.rview.RVTextView;
import com.raccoon.widget.check.in.activity.CheckInManagerActivity;

import java.io.IOException;
import java.util.HashMap;

public final class DialogClickDispatcher implements CommAlertDialog.OnClickListener, Mapper {
    // Selects which action this listener dispatches to.
    public final int kind;

    public DialogClickDispatcher(int kind) {
        this.kind = kind;
    }

    // Registers the text view under the given id and creates a new frame layout.
    public static RVFrameLayout putAndCreateFrame(HashMap map, Integer id, RVTextView textView, RVContext context, int viewId) {
        map.put(id, textView);
        return new RVFrameLayout(context, viewId);
    }

    public static void setEmptyClickIntent(RVRelativeLayout layout) {
        // A bare Intent carries no action, component or data.
        layout.setOnClickListener(new Intent());
    }

    public void onClick(CommAlertDialog dialog, View v) {
        switch(this.kind){
            case 0:
                AddWgtStepCommDialog.onDialogClick(dialog, v);
                return;
            case 2:
                BgRunActivity.onDialogClick(dialog, v);
                return;
            case 3:
                CheckInManagerActivity.onDialogClick(dialog, v);
                return;
            case 4:
            case 6:
            case 7:
            case 8:
                dialog.dismiss();
                return;
            case 9:
                DiscoverFragment.onDialogClick(dialog, v);
                return;
            // Reached by kinds 1 and 5, and by any negative value or value above 9.
            default:
                XXPermissionInterceptor.onDialogClick(dialog, v);
        }
    }

    public void loadData(Emitter emitter) throws IOException {
        AppViewModel.requestData(emitter);
    }

    /**
     * A null argument after the first is appended as the text "null", so concat("a", "b", null,
     * "c", "d") yields "abnullcd"; a null first argument makes the StringBuilder constructor throw
     * NullPointerException.
     */
    public static StringBuilder concat(String first, String second, String third, String fourth, String fifth){
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
