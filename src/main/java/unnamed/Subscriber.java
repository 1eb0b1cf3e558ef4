/*
 * Immutable snapshot of the signed-in user read from shared preferences. Static login and logout
 * rewrite those keys, publish a fresh snapshot on a shared LiveData and refresh every widget.
 * current builds a new snapshot from storage on each call.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.*;

import com.raccoon.comm.widget.global.app.bean.LoginResp;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;

public final class Subscriber {
    /**
     * setValue works only on the main thread, so login, logout and observe must run there.
     */
    private static final MutableLiveData<Subscriber> LIVE = new MutableLiveData<>();

    public final String token;
    public final String phone;
    public final String nickname;
    public final long vipExpire;

    private Subscriber(SharedPreferences prefs) {
        // A missing token means logged out; an absent expiry reads as 0.
        token = prefs.getString("login_token", null);
        phone = prefs.getString("login_phone", null);
        nickname = prefs.getString("login_nickname", null);
        vipExpire = prefs.getLong("login_vip_expire", 0L);
    }

    public boolean isLogin() {
        return token != null;
    }

    public static Subscriber current() {
        return new Subscriber(AppPrefs.INSTANCE.getSharedPreferences());
    }

    public static void login(LoginResp resp) {
        LoginResp.Data data = resp.getData();
        // commit writes synchronously, so the current() just after it already sees the new values.
        AppPrefs.INSTANCE.getSharedPreferences().edit().putString("login_token", data.getToken())
                .putString("login_phone", data.getPhone()).putString("login_nickname", data.getNickname())
                .putLong("login_vip_expire", data.getVipExpire()).commit();
        LIVE.setValue(current());
        AppWidgetCenter.get().refreshAll();
    }

    public static void logout() {
        AppPrefs.INSTANCE.getSharedPreferences().edit().remove("login_token").remove("login_phone")
                .remove("login_nickname").remove("login_vip_expire").commit();
        LIVE.setValue(current());
        AppWidgetCenter.get().refreshAll();
    }

    public static void observe(LifecycleOwner owner, UserObserver observer) {
        // Publishing current() first makes the observer's first delivery up to date; any exception
        // it throws is swallowed.
        LIVE.setValue(current());
        LIVE.observe(owner, user -> {
            try {
                observer.onUserUpdated(user);
            } catch (Exception ignored) {
            }
        });
    }
}
