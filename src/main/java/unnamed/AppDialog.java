package unnamed;

import android.content.Context;
import android.widget.*;

import androidx.appcompat.app.AppCompatDialog;

public class AppDialog extends AppCompatDialog {
    public AppDialog(Context context, CharSequence title, CharSequence message) {
        super(context);
        setTitle(title);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView msg = new TextView(context);
        msg.setText(message);
        Button close = new Button(context);
        close.setText(android.R.string.ok);
        close.setOnClickListener(new ClickActionListener(3, this));
        root.addView(msg);
        root.addView(close);
        setContentView(root);
    }
}
