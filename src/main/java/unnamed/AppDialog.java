/*
 * Dialog with a title, a message TextView and a button labelled with the platform OK string,
 * stacked by ModuleApi.column; the button's click goes to a ClickActionListener bound to this
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDialog;
import com.raccoon.widget.weather.api.ModuleApi;

public class AppDialog extends AppCompatDialog {
    public AppDialog(Context context, CharSequence title, CharSequence message) {
        super(context);
        setTitle(title);
        var msg = new TextView(context);
        msg.setText(message);
        setContentView(ModuleApi.column(msg, ModuleApi.button(context, context.getText(android.R.string.ok), new ClickActionListener(3, this))));
    }
}
