package unnamed;

import android.content.Context;
import android.view.View;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public final class AppPickConfirmListener implements CommAlertDialog.OnClickListener {
    private final ActionClickListener2 target;

    public AppPickConfirmListener(int kind, Context context, Object item) { target = new ActionClickListener2(kind, context, item); }

    @Override
    public void onClick(CommAlertDialog dialog, View view) { target.onClick(dialog, view); }
}
