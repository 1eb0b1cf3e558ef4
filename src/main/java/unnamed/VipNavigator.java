/*
 * Builds an explicit Intent that opens PurchaseActivity from the given context.
 */
package unnamed;

import android.content.*;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;

public final class VipNavigator {
    public static Intent createVipIntent(Context context) { return new Intent(context, PurchaseActivity.class); }
}
