/*
 * Retrofit endpoint declarations. Form-encoded posts send each field as a form parameter, Map
 * bodies go through the Gson converter, and a RequestBody is sent as given. Endpoints that return
 * LoginResult take ApiClient's wrapping path, which skips its status check, while sendVerifyCode
 * fails on a non-2xx reply or an empty body.
 */
package unnamed;

import com.raccoon.comm.widget.global.app.bean.SendVerifyCodeResp;
import java.util.Map;
import io.reactivex.rxjava3.core.*;
import retrofit2.http.*;

public interface ApiService {
    @FormUrlEncoded
    @POST("api/sms/send")
    Single<SendVerifyCodeResp> sendVerifyCode(@Field("purpose") String purpose, @Field("areaCode") String areaCode, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("api/login")
    Observable<LoginResult> login(@Field("areaCode") String areaCode, @Field("phone") String phone, @Field("code") String code);

    /**
     * Overloads the phone login above; the number of arguments picks the endpoint.
     */
    @FormUrlEncoded
    @POST("api/login/oauth")
    Observable<LoginResult> login(@Field("authCode") String authCode, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/chat/nick")
    Observable<LoginResult> updateNick(@Field("nick") String nick);

    @POST("api/account/delete")
    Observable<LoginResult> deleteAccount();

    @POST("api/checkin/sync")
    Observable<LoginResult> syncCheckIn(@Body okhttp3.RequestBody body);

    @POST("api/vip/redeem")
    Observable<LoginResult> redeemCode(@Body Map<String, String> params);

    @POST("api/vip/purchase")
    Observable<LoginResult> purchase(@Body Map<String, String> params);
}
