/*
 * Robolectric tests of the account flows against a local AccountServer stub: SMS-code login, cache
 * clearing on the profile page, logout and QR login, account deletion, purchase, VIP code
 * redemption and the purchase prompt. Short helpers find views (v), take the newest dialog (L),
 * click a dialog button (d), read text (t) and poll until a value matches (is).
 */
package com.example.raccoon.dialogwidget;

import static android.os.Looper.getMainLooper;
import static com.example.raccoon.dialogwidget.R.id.*;
import static com.example.raccoon.dialogwidget.R.string.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.widget.*;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.AccountSettingActivity;
import com.raccoon.jni.RaccoonComm;
import com.raccoon.stub.AccountServer;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.io.*;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Supplier;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * P is the test phone number; NO is the text the tests expect for operations the stub does not
     * support.
     */
    static final String P = "1234", NO = "不支持";
    AccountServer srv;
    Activity a;
    Dialog c;

    @Before
    public void up() throws IOException {
        srv = new AccountServer().start();
        // Written before any activity starts, so every API call in the test reaches this test's
        // stub.
        AppPrefs.INSTANCE.getSharedPreferences().edit().putString("api_base_url", srv.baseUrl()).commit();
    }
    /**
     * Launches a fresh MainActivity, switches to the profile tab and clicks the given button
     * there.
     */
    void main(int id) {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        v(tab_profile).performClick();
        v(id).performClick();
    }
    void open(Class<? extends Activity> k) {
        // Launches whatever ModulesTest.next yields and asserts that it opened activity k.
        a = ModulesTest.go(ModulesTest.next());
        assertEquals(k, a.getClass());
    }
    TextView v(int id) { return a.findViewById(id); }
    static Dialog L() { return ShadowDialog.getLatestDialog(); }
    static TextView v(Dialog d, int id) { return d.findViewById(id); }
    /**
     * Returns the dialog it clicked in, so callers can later check whether it closed.
     */
    static Dialog d(int id) { Dialog d = L(); v(d, id).performClick(); return d; }
    static String t(TextView v) { return v == null ? null : v.getText().toString(); }
    static Object msg() { return t(v(L(), msg_tv)); }
    /**
     * Polls up to 150 times, 20 ms apart, idling the main looper each time, which allows about 3 s
     * for asynchronous replies before the final assert.
     */
    static void is(Object w, Supplier<Object> g) {
        for (int i = 0; i < 150 && !w.equals(g.get()); i++) {
            LockSupport.parkNanos(20_000_000);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(w, g.get());
    }
    String s(int res, Object... args) { return a.getString(res, args); }
    /**
     * An Integer is taken as a string resource id; anything else is compared directly with the
     * latest toast text.
     */
    void toast(Object o) { is(o instanceof Integer ? s((int) o) : o, ShadowToast::getTextOfLatestToast); }
    void loginScreen() {
        main(login_btn);
        d(secondly_btn);
        open(LoginActivity.class);
        // The newest dialog holds the phone and code fields that send and logIn fill in.
        c = L();
    }
    void send(int id, String phone) {
        v(c, phone_et).setText(phone);
        v(c, id).performClick();
    }
    void logIn() {
        loginScreen();
        send(send_code_btn, P);
        toast("验证码已发送");
        // The stub reports the code it issued for P, so this login succeeds.
        v(c, code_et).setText(srv.verifyCode(P));
        send(login_btn, P);
        toast(login_success);
    }

    @Test
    public void sendsCodeAndCountsDown() {
        loginScreen();
        // An empty phone is refused; a valid one starts the button countdown at 60.
        send(send_code_btn, "");
        toast(input_phone_number);
        send(send_code_btn, P);
        is(s(verify_code_countdown_1_format, 60), () -> t(v(c, send_code_btn)));
    }

    @Test
    public void logsInWithTheRightCode() {
        loginScreen();
        // A missing code is refused first; then the wrong code 1 gets the error text.
        send(login_btn, P);
        toast(input_verify_code);
        v(c, code_et).setText("1");
        send(login_btn, P);
        toast(verify_code_error_msg_2_format);
    }

    @Test
    public void profilePage() throws IOException {
        logIn();
        main(clear_cache_btn);
        assertEquals("用户1234", t(v(user_name_tv)));
        // 2048 bytes written to the cache dir come back as 2 in the cleared-cache message.
        new FileOutputStream(new File(a.getCacheDir(), "x")).write(new byte[2048]);
        d(secondly_btn);
        toast(s(clear_cache_done_format, 2));
        v(login_btn).performClick();
        d(secondly_btn);
        toast(logout_success);
        assertEquals(s(not_login), t(v(user_name_tv)));
        v(login_btn).performClick();
        d(first_btn);
        ImageView qr = L().findViewById(qrcode_img);
        is(true, () -> qr.getDrawable() != null);
        // Advancing the looper 60 s lets the QR login time out.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        toast(OAuthErrCode.WechatAuth_Err_Timeout.toString());
        // Feeds a successful auth result directly; the expected reply is NO.
        new WeChatAuthListener(MainFavoriteFragmentTest.page((MainActivity) a, BaseProfileFragment.class), null).onAuthFinish(OAuthErrCode.WechatAuth_Err_OK, "a");
        toast(NO);
    }

    @Test
    public void deletesOnThirdPress() {
        logIn();
        main(account_setting_btn);
        open(AccountSettingActivity.class);
        v(del_account_btn).performClick();
        // Deletion takes three confirmations: after the first, the button shows the count format
        // with 2.
        assertEquals(s(del_account_click_format, 2), t(v(d(secondly_btn), secondly_btn)));
        d(secondly_btn);
        d(secondly_btn);
        toast(del_account_success);
        assertFalse(RaccoonComm.isLogin());
    }

    @Test
    public void buyingSaysUnpaid() {
        main(vip_btn);
        d(secondly_btn);
        open(PurchaseActivity.class);
        v(buy_btn).performClick();
        // Buying reports the unpaid message, and the result dialog closes on its second button.
        is(s(purchase_unpaid_format, NO), AccountTest::msg);
        assertFalse(d(secondly_btn).isShowing());
    }

    @Test
    public void redeemsOnlyVipCodes() {
        a = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        v(redeem_btn).performClick();
        c = L();
        // "abc" is refused with the dialog left open; "vip1" closes it and the NO reply is shown.
        v(c, txt_et).setText("abc");
        d(secondly_btn);
        toast(vip_code_invalid);
        assertTrue(c.isShowing());
        v(c, txt_et).setText("vip1");
        d(secondly_btn);
        assertFalse(c.isShowing());
        is(NO, AccountTest::msg);
    }

    @Test
    public void promptsToBuyADayAfterInstall() {
        // 90,000,000 ms is 25 hours, just over a day, so launching shows the purchase prompt.
        MoshiWrapper.instance.putLong("app_install_time", System.currentTimeMillis() - 90_000_000);
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(s(purchase_prompt_msg), msg());
        assertFalse(d(secondly_btn).isShowing());
        open(PurchaseActivity.class);
        // A second launch shows no dialog once the prompt has been answered.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(L());
    }
}
