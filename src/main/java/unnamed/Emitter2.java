package unnamed;

import android.content.Context;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class Emitter2 {
    public static void subscribe(Context context, Observable<LoginResult> request, Observer<Object> observer) {
        request.subscribeOn(RxSchedulers.io).observeOn(RxSchedulers.io).map(new LoginVerifyHandler(0, context))
                .observeOn(RxSchedulers.get()).subscribe(observer);
    }
}
