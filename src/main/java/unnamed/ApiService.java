package unnamed;

import com.raccoon.comm.widget.global.app.bean.SendVerifyCodeResp;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.*;

public interface ApiService {
    @FormUrlEncoded
    @POST("api/sms/send")
    Single<SendVerifyCodeResp> requestVerifyCode(@Field("purpose") String purpose, @Field("areaCode") String areaCode, @Field("phone") String phone);

    default Single<SendVerifyCodeResp> sendVerifyCode(String purpose, String areaCode, String phone) {
        return requestVerifyCode(purpose, areaCode, phone).observeOn(RxSchedulers.get());
    }

    @FormUrlEncoded
    @POST("api/login")
    Observable<LoginResult> login(@Field("areaCode") String areaCode, @Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/login/oauth")
    Observable<LoginResult> login(@Field("authCode") String authCode, @Field("type") String type);

    @POST("api/account/delete")
    Observable<LoginResult> deleteAccount();

    @POST("api/vip/redeem")
    Observable<LoginResult> redeemCode(@Body Map<String, String> params);

    @POST("api/vip/purchase")
    Observable<LoginResult> purchase(@Body Map<String, String> params);
}
