package com.selmenix.zhejiangyunwei.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selmenix.zhejiangyunwei.JobTestBase;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.view.activity.ForgetAct;
import com.selmenix.zhejiangyunwei.view.activity.LoadingAct;
import com.selmenix.zhejiangyunwei.view.activity.LoginAct;
import com.selmenix.zhejiangyunwei.view.activity.MainAct;
import com.selmenix.zhejiangyunwei.view.activity.ModifyPasswordAct;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AccountJobsTest extends JobTestBase {

    /** A1: the splash records the location and opens the login screen after 3.5 s. */
    @Test
    public void splashOpensLoginAfterDelay() {
        LoadingAct splash = open(LoadingAct.class);
        assertEquals("30.2725,120.1634", AppContext.get(AppConfig.LAT, "") + "," + AppContext.get(AppConfig.LOT, ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(splash.getApplication()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        LoginAct login = next(LoginAct.class);
        assertNotNull(fragment(login));
    }

    /** A1: a splash left before its delay opens nothing after it. */
    @Test
    public void splashLeftBeforeDelay() {
        LoadingAct splash = open(LoadingAct.class);
        leave(splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
        assertNull(shadowOf(splash.getApplication()).peekNextStartedActivity());
    }

    /** A2: a right password logs in, keeps the tokens and opens home; the next login screen shows the account, not the password. */
    @Test
    public void loginOpensHome() {
        MainAct home = login();
        assertNotNull(fragment(home));
        assertTrue(AppContext.getInstance().isLogin());
        assertTrue(!AppContext.get(AppConfig.TOKEN_KEY, "").isEmpty());
        LoginAct again = open(LoginAct.class);
        assertEquals(ACCOUNT + "|", text(again, R.id.accountEdt) + "|" + text(again, R.id.passwordEdt));
    }

    /** A2's checks: each empty field has its message; a wrong password gives the server's. */
    @Test
    public void loginChecks() {
        LoginAct login = open(LoginAct.class);
        type(login, R.id.accountEdt, "");
        type(login, R.id.passwordEdt, "");
        click(login, R.id.btn_login);
        assertEquals("请输入账号", lastToast());
        type(login, R.id.accountEdt, ACCOUNT);
        click(login, R.id.btn_login);
        assertEquals("请输入密码", lastToast());
        type(login, R.id.passwordEdt, "wrong-password");
        click(login, R.id.btn_login);
        waitToast("账号或密码错误");
        assertNull(shadowOf(login.getApplication()).peekNextStartedActivity());
    }

    /** A2: leaving the login screen while the login call is out leaves no answer to a closed screen. */
    @Test
    public void loginLeftWhileSent() throws InterruptedException {
        LoginAct login = open(LoginAct.class);
        type(login, R.id.accountEdt, ACCOUNT);
        type(login, R.id.passwordEdt, PASSWORD);
        Runnable gate = hold();
        click(login, R.id.btn_login);
        leave(login);
        settle(gate);
    }

    /** A3: from login, an SMS code for the phone, then a new password that logs in. */
    @Test
    public void forgottenPasswordIsReset() {
        LoginAct login = open(LoginAct.class);
        click(login, R.id.forgetPasswordTv);
        ForgetAct forget = next(ForgetAct.class);
        type(forget, R.id.phoneEdit, ACCOUNT);
        click(forget, R.id.verificationTxt);
        waitUntil("sms code", () -> server.smsCode(ACCOUNT) != null);
        type(forget, R.id.verificationEdit, server.smsCode(ACCOUNT));
        type(forget, R.id.new_passwordEdt, "abc987");
        type(forget, R.id.passwordEdt, "abc987");
        click(forget, R.id.submitBt);
        waitUntil("reset", forget::isFinishing);
        assertNotNull(fragment(login("abc987")));
    }

    /** A3: leaving the screen while the SMS code is asked for leaves no answer to a closed screen. */
    @Test
    public void forgottenPasswordLeftWhileSent() throws InterruptedException {
        ForgetAct forget = open(ForgetAct.class);
        type(forget, R.id.phoneEdit, ACCOUNT);
        Runnable gate = hold();
        click(forget, R.id.verificationTxt);
        leave(forget);
        settle(gate);
    }

    /** A3's checks: phone empty or short; passwords empty or different. */
    @Test
    public void forgottenPasswordChecks() {
        ForgetAct forget = open(ForgetAct.class);
        click(forget, R.id.verificationTxt);
        assertEquals(forget.getString(R.string.mobile_verification), lastToast());
        type(forget, R.id.phoneEdit, "1380000");
        click(forget, R.id.verificationTxt);
        assertEquals(forget.getString(R.string.mobile_verification_sure), lastToast());
        click(forget, R.id.submitBt);
        assertEquals(forget.getString(R.string.error_password_null), lastToast());
        type(forget, R.id.new_passwordEdt, "abc987");
        type(forget, R.id.passwordEdt, "abc988");
        click(forget, R.id.submitBt);
        assertEquals(forget.getString(R.string.error_password), lastToast());
        assertNull(server.smsCode("1380000"));
    }

    /** A4: from the drawer, the new password works at the next login; the four checks first. */
    @Test
    public void passwordIsChanged() {
        MainAct home = login();
        click(home, R.id.changePasswordTv);
        ModifyPasswordAct modify = next(ModifyPasswordAct.class);
        click(modify, R.id.registerBtn);
        assertEquals(modify.getString(R.string.modifyPswError), lastToast());
        type(modify, R.id.oldPasswordEdit, PASSWORD);
        type(modify, R.id.newPasswordEdit, "12345");
        type(modify, R.id.confirmPasswordEdit, "12345");
        click(modify, R.id.registerBtn);
        assertEquals(modify.getString(R.string.modifyPswLengthError), lastToast());
        type(modify, R.id.newPasswordEdit, "654321a");
        click(modify, R.id.registerBtn);
        assertEquals(modify.getString(R.string.pwsDifferent), lastToast());
        type(modify, R.id.newPasswordEdit, PASSWORD);
        type(modify, R.id.confirmPasswordEdit, PASSWORD);
        click(modify, R.id.registerBtn);
        assertEquals(modify.getString(R.string.oldPwdEquipNew), lastToast());
        type(modify, R.id.newPasswordEdit, "654321a");
        type(modify, R.id.confirmPasswordEdit, "654321a");
        click(modify, R.id.registerBtn);
        waitToast(modify.getString(R.string.modify_psw_success));
        assertNotNull(fragment(login("654321a")));
    }

    /** A5: log out from the drawer, confirmed: the session is cleared and login shows. */
    @Test
    public void logoutClearsSession() {
        MainAct home = login();
        click(home, R.id.exitTv);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
        assertEquals("", AppContext.get(AppConfig.TOKEN_KEY, ""));
        assertTrue(!AppContext.getInstance().isLogin());
        next(LoginAct.class);
    }

    /** A6: home's four tabs switch pages, the drawer shows the phone; back twice within 2 s leaves. */
    @Test
    public void homeTabsDrawerAndBack() {
        MainAct home = login();
        assertEquals(ACCOUNT, ((TextView) view(home, R.id.phoneTv)).getText().toString());
        ViewPager pager = view(home, R.id.view_pager);
        ViewGroup tabs = view(home, R.id.tab_layout);
        String[] names = home.getResources().getStringArray(R.array.main_tab_name);
        assertEquals(names.length, tabs.getChildCount());
        for (int i = names.length - 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            assertEquals(i, pager.getCurrentItem());
        }
        home.onBackPressed();
        assertEquals(home.getString(R.string.exit), lastToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertTrue(!home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** A6: home made again from its saved state (e.g. turned) still has its four tabs and pages. */
    @Test
    public void homeRecreatedKeepsTabs() {
        login();
        MainAct home = Robolectric.buildActivity(MainAct.class).setup().recreate().get();
        assertEquals(4, ((ViewGroup) view(home, R.id.tab_layout)).getChildCount());
        assertEquals(4, ((ViewPager) view(home, R.id.view_pager)).getAdapter().getCount());
    }

    /** A7: a stale token gets 401; the token is refreshed and the call replayed. */
    @Test
    public void staleTokenIsRenewed() {
        ModifyPasswordAct modify = changePasswordWithStaleToken();
        String before = defaults().getString("access_token", "");
        click(modify, R.id.registerBtn);
        waitToast(modify.getString(R.string.modify_psw_success));
        assertTrue(!before.equals(defaults().getString("access_token", "")));
    }

    /** A7: when the refresh fails too, the session ends on the login screen. */
    @Test
    public void failedRenewalLogsOut() {
        ModifyPasswordAct modify = changePasswordWithStaleToken();
        server.expireRefreshTokens();
        click(modify, R.id.registerBtn);
        waitUntil("login screen", () -> shadowOf(modify.getApplication()).peekNextStartedActivity() != null);
        next(LoginAct.class);
        assertEquals("", defaults().getString("access_token", ""));
    }

    /** A7: a 401 to a call that already carried the kept token is not answered by resending that token. */
    @Test
    public void staleTokenIsNotResent() throws java.io.IOException {
        com.selmenix.zhejiangyunwei.internal.net.TokenAuthenticator.TOKEN = "at-old";
        okhttp3.Request sent = new okhttp3.Request.Builder().url(server.url()).header("Authorization", "Bearer at-old").build();
        okhttp3.Response denied = new okhttp3.Response.Builder().request(sent).protocol(okhttp3.Protocol.HTTP_1_1)
                .code(401).message("Unauthorized").build();
        assertNull(new com.selmenix.zhejiangyunwei.internal.net.TokenAuthenticator(org.robolectric.RuntimeEnvironment.getApplication())
                .authenticate(null, denied));
    }

    private ModifyPasswordAct changePasswordWithStaleToken() {
        MainAct home = login();
        click(home, R.id.changePasswordTv);
        ModifyPasswordAct modify = next(ModifyPasswordAct.class);
        type(modify, R.id.oldPasswordEdit, PASSWORD);
        type(modify, R.id.newPasswordEdit, "654321a");
        type(modify, R.id.confirmPasswordEdit, "654321a");
        server.expireAccessTokens();
        return modify;
    }

    private static android.content.SharedPreferences defaults() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(
                org.robolectric.RuntimeEnvironment.getApplication());
    }
}
