/*
 * Drives the send-code button during a countdown. On start it registers itself as the controller's
 * disposable and disables the button, and it shows each emitted value as the button text. On
 * completion or error it re-enables the button and restores its label.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import io.reactivex.rxjava3.observers.DisposableObserver;

public final class CountdownSubscriber extends DisposableObserver<Object> {
    private final CountdownController controller;

    public CountdownSubscriber(CountdownController controller) { this.controller = controller; }

    @Override
    protected void onStart() {
        controller.disposable = this;
        controller.sendBtn.setEnabled(false);
    }

    @Override
    public void onNext(Object text) { controller.sendBtn.setText(String.valueOf(text)); }

    @Override
    public void onError(Throwable e) { onComplete(); }

    @Override
    public void onComplete() {
        controller.sendBtn.setEnabled(true);
        controller.sendBtn.setText(R.string.get_verify_code);
    }
}
