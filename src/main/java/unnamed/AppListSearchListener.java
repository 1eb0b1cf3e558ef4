/*
 * A search dialog's confirm button stores the typed query on the app list screen, reruns that
 * screen's observable and closes the dialog.
 */
package unnamed;

import android.view.View;

import com.raccoon.comm.widget.global.activity.AppListActivity;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public final class AppListSearchListener implements CommAlertDialog.OnClickListener {

    public final AppListActivity activity;

    public AppListSearchListener(AppListActivity appListActivity) {
        activity = appListActivity;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        String query = dialog.getEditText().getText().toString();
        // Set before subscribing, so the rerun sees the new query.
        activity.searchText = query;
        // Does the work on the io scheduler and delivers results on the main thread, with the
        // activity itself as the observer.
        activity.observable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(RxSchedulers.main).subscribe(activity);
        dialog.dismiss();
    }
}
