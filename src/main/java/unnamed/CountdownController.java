/*
 * Phone-login dialog that wires the send-code and login buttons, reads trimmed field text, and
 * holds the Disposable of a running countdown. CountdownSubscriber stores itself in disposable
 * when it starts. Dismissing the dialog disposes that subscription, so the countdown stops
 * updating the button.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;

import io.reactivex.rxjava3.disposables.Disposable;

public class CountdownController extends Dialog {
    public final LoginPresenter presenter;
    public final Button sendBtn;
    public long sendInterval;
    public Disposable disposable;

    public CountdownController(Context context, LoginPresenter presenter) {
        super(context);
        this.presenter = presenter;
        setContentView(R.layout.dialog_phone_login);
        sendBtn = findViewById(R.id.send_code_btn);
        sendBtn.setOnClickListener(new ViewClickDispatcher(2, this));
        findViewById(R.id.login_btn).setOnClickListener(new ActionClickListener(2, this));
        setOnDismissListener(d -> {
            if (disposable != null) {
                disposable.dispose();
            }
        });
    }

    /**
     * Returns the trimmed text of the EditText with this id. The view must exist in this layout
     * and be an EditText.
     */
    private String text(int id) { return ((EditText) findViewById(id)).getText().toString().trim(); }

    public String[] getAreaCodeAndPhone() {
        return new String[]{text(R.id.area_code_et), text(R.id.phone_et)};
    }

    public String[] getInputs() {
        return new String[]{text(R.id.area_code_et), text(R.id.phone_et), text(R.id.code_et)};
    }
}
