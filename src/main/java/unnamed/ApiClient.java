/*
 * Builds the one Retrofit ApiService used for network calls. Each request passes through an
 * interceptor that swaps in the scheme, host and port saved in preferences and adds the saved
 * login token as a "token" header. RxCallAdapterFactory turns each call into a Single or
 * Observable that is subscribed on RxSchedulers.io and observed on RxSchedulers.main.
 */
package unnamed;

import com.raccoon.comm.widget.global.app.bean.LoginResp;
import com.raccoon.comm.widget.global.extend.HandleException;
import java.lang.annotation.Annotation;
import java.lang.reflect.*;
import io.reactivex.rxjava3.core.*;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.*;

public final class ApiClient {
    public static final ApiService INSTANCE = new Retrofit.Builder().baseUrl("http://api.raccoon.invalid/")
            .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                var prefs = AppPrefs.INSTANCE.getSharedPreferences();
                // Preferences are read on each request, so a changed base URL or token applies to
                // the next call. Only scheme, host and port are replaced and the path is kept;
                // HttpUrl.get throws if the stored URL is invalid.
                var base = HttpUrl.get(prefs.getString("api_base_url", "http://api.raccoon.invalid/"));
                var request = chain.request().newBuilder().url(chain.request().url().newBuilder()
                        .scheme(base.scheme()).host(base.host()).port(base.port()).build());
                String token = prefs.getString("login_token", null);
                return chain.proceed(token == null ? request.build() : request.header("token", token).build());
            }).build())
            .addCallAdapterFactory(new RxCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService.class);

    static final class RxCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            Class<?> raw = getRawType(returnType);
            // Returning null makes Retrofit try the next adapter factory for any other return
            // type.
            if (raw != Observable.class && raw != Single.class) {
                return null;
            }
            Type inner = getParameterUpperBound(0, (ParameterizedType) returnType);
            // For a LoginResult return type the body is parsed as LoginResp, the status check
            // below is skipped, and LoginResult is built from the whole Response.
            boolean wrap = inner == LoginResult.class;
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() { return wrap ? LoginResp.class : inner; }

                @Override
                public Object adapt(Call<Object> call) {
                    var single = Single.create(emitter -> {
                        // Cloning gives each subscription its own Call, since a Retrofit Call can
                        // be executed only once; disposing cancels it.
                        var running = call.clone();
                        emitter.setCancellable(running::cancel);
                        try {
                            var reply = running.execute();
                            if (!wrap && (!reply.isSuccessful() || reply.body() == null)) {
                                // A 404 reply whose message is Not Found fails with "HTTP 404 Not
                                // Found".
                                throw new HandleException("HTTP " + reply.code() + " " + reply.message());
                            }
                            emitter.onSuccess(wrap ? new LoginResult(reply) : reply.body());
                        } catch (Exception e) {
                            // tryOnError drops the error if the subscriber has already disposed,
                            // rather than reporting it as undeliverable.
                            emitter.tryOnError(e);
                        }
                    }).subscribeOn(RxSchedulers.io).observeOn(RxSchedulers.main);
                    return raw == Single.class ? single : single.toObservable();
                }
            };
        }
    }
}
