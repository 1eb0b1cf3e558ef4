/*
 * Snapshot of a Retrofit reply: the raw response, the success body, the error body and a status
 * line such as "HTTP 404 Not Found".
 */
package unnamed;

import okhttp3.*;

public final class LoginResult {
    public final Response response;
    public final Object loginResp;
    public final ResponseBody body;
    public final String info;

    public LoginResult(retrofit2.Response<?> reply) {
        response = reply.raw();
        loginResp = reply.body();
        body = reply.errorBody();
        info = "HTTP " + reply.code() + " " + reply.message();
    }
}
