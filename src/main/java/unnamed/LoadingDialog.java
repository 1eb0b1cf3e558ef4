package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, CharSequence message) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setPadding(pad / 2, 0, 0, 0);
        text.setText(message != null ? message : context.getString(R.string.loading_wait));
        layout.addView(text);
        setContentView(layout);
        setCancelable(false);
    }
}
