package unnamed;

import android.content.Context;

public class AccountDialog extends LoadingDialog {
    public AccountDialog(Context context, CharSequence message) { super(context, message); }
}
