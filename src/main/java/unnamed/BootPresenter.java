/*
 * Startup check for the main activity. It records the install time on the first run, then shows a
 * purchase dialog when RaccoonComm.isVip is false and AppUtils.isPurchaseRequired agrees.
 * bootPurchaseResult drops the presenter afterwards.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;
import com.raccoon.jni.RaccoonComm;

public final class BootPresenter {
    private final BaseMainActivity activity;
    public PurchasePresenter purchasePresenter;

    public BootPresenter(BaseMainActivity activity) { this.activity = activity; }

    public void start() {
        var store = MoshiWrapper.instance;
        long now = System.currentTimeMillis();
        long installTime = store.getLong("app_install_time", 0L);
        // Zero means no time is stored yet. On the first run the install time becomes now, so
        // isPurchaseRequired receives the same value for both.
        if (installTime == 0L) {
            store.putLong("app_install_time", installTime = now);
        }
        if (!RaccoonComm.isVip() && AppUtils.isPurchaseRequired(now, installTime, store.getLong("boot_user_purchase_time", 0L), Subscriber.current().vipExpire)) {
            purchasePresenter = new PurchasePresenter(activity, new DispatchCallback(0, activity));
            purchasePresenter.dialog.show();
        }
    }

    public void bootPurchaseResult(boolean purchased) { purchasePresenter = null; }
}
