package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;

import io.reactivex.rxjava3.disposables.Disposable;

public class CountdownController extends Dialog {
    public final LoginPresenter presenter;
    public final Button sendBtn;
    public long sendInterval;
    public Disposable disposable;
    private final EditText areaCodeEt;
    private final EditText phoneEt;
    private final EditText codeEt;

    public CountdownController(Context context, LoginPresenter presenter) {
        super(context);
        this.presenter = presenter;
        setContentView(R.layout.dialog_phone_login);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        areaCodeEt = findViewById(R.id.area_code_et);
        phoneEt = findViewById(R.id.phone_et);
        codeEt = findViewById(R.id.code_et);
        sendBtn = findViewById(R.id.send_code_btn);
        sendBtn.setOnClickListener(new ViewClickDispatcher(2, this));
        findViewById(R.id.login_btn).setOnClickListener(new ActionClickListener(2, this));
        setOnDismissListener(d -> {
            if (disposable != null) {
                disposable.dispose();
            }
        });
    }

    public String[] getAreaCodeAndPhone() {
        return new String[]{areaCodeEt.getText().toString().trim(), phoneEt.getText().toString().trim()};
    }

    public String[] getInputs() {
        String[] areaAndPhone = getAreaCodeAndPhone();
        return new String[]{areaAndPhone[0], areaAndPhone[1], codeEt.getText().toString().trim()};
    }
}
