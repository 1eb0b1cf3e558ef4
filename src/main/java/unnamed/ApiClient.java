package unnamed;

import android.content.SharedPreferences;

import com.raccoon.comm.widget.global.app.bean.LoginResp;
import com.raccoon.comm.widget.global.extend.HandleException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import okhttp3.*;
import okhttp3.Interceptor;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.*;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiClient {
    public static final String BASE_URL_KEY = "api_base_url";
    public static final String DEFAULT_BASE_URL = "http://api.raccoon.invalid/";

    public static final ApiService INSTANCE = new Retrofit.Builder().baseUrl(DEFAULT_BASE_URL)
            .client(new OkHttpClient.Builder().addInterceptor(ApiClient::intercept).build())
            .addCallAdapterFactory(new RxCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService.class);

    static okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
        SharedPreferences prefs = AppPrefs.INSTANCE.getSharedPreferences();
        HttpUrl base = HttpUrl.parse(prefs.getString(BASE_URL_KEY, DEFAULT_BASE_URL));
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (base != null) {
            builder.url(request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build());
        }
        String token = prefs.getString("login_token", null);
        if (token != null) {
            builder.header("token", token);
        }
        return chain.proceed(builder.build());
    }

    static final class RxCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            Class<?> raw = getRawType(returnType);
            if ((raw != Observable.class && raw != Single.class) || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            Type inner = getParameterUpperBound(0, (ParameterizedType) returnType);
            boolean wrap = inner == LoginResult.class;
            Type bodyType = wrap ? LoginResp.class : inner;
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public Object adapt(Call<Object> call) {
                    Single<Object> single = Single.create(emitter -> {
                        Call<Object> running = call.clone();
                        emitter.setCancellable(running::cancel);
                        running.enqueue(new Callback<Object>() {
                            @Override
                            public void onResponse(Call<Object> c, Response<Object> reply) {
                                if (wrap) {
                                    emitter.onSuccess(new LoginResult(reply));
                                } else if (reply.isSuccessful() && reply.body() != null) {
                                    emitter.onSuccess(reply.body());
                                } else {
                                    emitter.tryOnError(new HandleException("HTTP " + reply.code() + " " + reply.message()));
                                }
                            }

                            @Override
                            public void onFailure(Call<Object> c, Throwable t) {
                                emitter.tryOnError(t);
                            }
                        });
                    });
                    return raw == Single.class ? single : single.toObservable();
                }
            };
        }
    }
}
