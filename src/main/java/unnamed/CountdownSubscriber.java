package unnamed;

import com.example.raccoon.dialogwidget.R;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CountdownSubscriber implements Observer<Object> {
    private final CountdownController controller;

    public CountdownSubscriber(CountdownController controller) {
        this.controller = controller;
    }

    @Override
    public void onSubscribe(Disposable d) {
        controller.disposable = d;
        controller.sendBtn.setEnabled(false);
    }

    @Override
    public void onNext(Object text) {
        controller.sendBtn.setText(String.valueOf(text));
    }

    @Override
    public void onError(Throwable e) {
        onComplete();
    }

    @Override
    public void onComplete() {
        controller.sendBtn.setEnabled(true);
        controller.sendBtn.setText(R.string.get_verify_code);
    }
}
