package unnamed;

import android.app.Dialog;
import android.content.Context;

public class HistoryDialog extends Dialog {
    public HistoryDialog(Context context) { super(context); }
}
