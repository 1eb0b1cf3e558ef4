package unnamed;

import android.content.Context;
import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public final class AppPickConfirmListener implements CommAlertDialog.OnClickListener {
    public final int kind;
    public final Context context;
    public final Object item;

    public AppPickConfirmListener(int kind, Context context, Object item) {
        this.kind = kind;
        this.context = context;
        this.item = item;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        new ActionClickListener2(kind, context, item).onClick(dialog, view);
    }
}
