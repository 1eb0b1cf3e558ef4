package unnamed;

import com.raccoon.comm.widget.global.app.bean.BaseResp;
import com.raccoon.comm.widget.global.extend.HandleException;

import io.reactivex.rxjava3.functions.Function;

public final class DispatchFunction implements Function<Object, Object> {
    public DispatchFunction(int kind) { }

    @Override
    public Object apply(Object o) throws Exception {
        LoginResult result = (LoginResult) o;
        if (result.response.code() != 200 || result.loginResp == null) {
            throw new HandleException(result.info);
        }
        BaseResp body = (BaseResp) result.loginResp;
        if (body.getCode() != 0) {
            throw new RuntimeException(body.getMsg());
        }
        return body;
    }
}
