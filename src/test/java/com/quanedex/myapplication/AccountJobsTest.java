/*
 * Drives the account screens with Robolectric against the test server the way a user would. It
 * types into fields, taps only views that are shown and enabled, and waits for network answers
 * before checking error lines, toasts, stored preferences and the next started activity. The
 * journeys run from the first-run splash and agreement popup, through login, registration and
 * password reset with SMS codes, to changing the password and logging out. The private helpers at
 * the end bundle the steps that repeat.
 */
package com.quanedex.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.activity.loginModels.ForgetPassWordPageActivity;
import com.quanedex.myapplication.activity.loginModels.LoginPageActivity;
import com.quanedex.myapplication.activity.loginModels.RegistrationPageActivity;
import com.quanedex.myapplication.activity.loginModels.SheZhiPassWordPageActivity;
import com.quanedex.myapplication.activity.loginModels.VerificationCodePageActivity;
import com.quanedex.myapplication.activity.shezhiModels.UpDatePassWordActivity;
import com.quanedex.myapplication.activity.shezhiModels.shezhiPageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Splash, agreement, log in, Home, register, reset and change password, log out. */
public class AccountJobsTest extends RobolectricApp {

    @Test
    public void splashRoutesFirstRunToLoginAndStoredPhoneToHome() {
        StarActivity star = start(StarActivity.class);
        ImageView ad = star.findViewById(R.id.iv_advertising);
        // The advert image loads asynchronously; waiting for a bitmap keeps the countdown and
        // screenshot checks from racing it.
        waitFor(() -> ad.getDrawable() instanceof BitmapDrawable);
        // Reads the countdown label after 800 ms of idling, to pin the value it shows early in the
        // countdown.
        idle(800);
        assertEquals("倒计时 2s", text(star, R.id.tv_djs_star));
        png(star, "splash");
        // Tapping the advert opens the notice page as an ACTION_VIEW intent rather than as a
        // screen of the app.
        tap(ad);
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().endsWith("/files/notice.html"));
        // When the countdown ends, the label switches and, on a first run, login opens with tag
        // first and the isfer flag is cleared.
        idle(3000);
        assertEquals("跳转中...", text(star, R.id.tv_djs_star));
        LoginPageActivity login = next(LoginPageActivity.class);
        assertEquals("first", login.getIntent().getStringExtra("tag"));
        assertFalse(app.getSharedPreferences("isFirst", 0).getBoolean("isfer", true));
        // A first run shows the agreement popup; agreeing stores tongyi as the agreement value.
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        tap(popup.getContentView().findViewById(R.id.rl_tongyi));
        assertEquals("tongyi", SPUtil.getXy(app));

        // With a stored phone the splash skips login: tapping the countdown label goes straight to
        // Home.
        SPUtil.putString(app, "userPhone", "13800000000");
        StarActivity again = start(StarActivity.class);
        tap(again.findViewById(R.id.tv_djs_star));
        next(HomeActivity.class);
    }

    @Test
    public void declineOnFirstRunClosesTheApp() {
        start(LoginPageActivity.class, new Intent(app, LoginPageActivity.class).putExtra("tag", "first"));
        // Turns System.exit into a SecurityException so the JVM running the tests survives.
        // checkPermission is left empty so that installing this manager and the other checks pass,
        // and the earlier manager is put back in finally.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission p) {
            }

            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // Declining on a first run must exit with status 0 and leave the agreement value
            // empty.
            popup().getContentView().findViewById(R.id.rl_butongyi).performClick();
            fail("the app stayed open");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertEquals("", SPUtil.getXy(app));
    }

    @Test
    public void logInShowsErrorsThenOpensHome() {
        // Tag home opens login without the first-run exit, so declining here only closes the
        // popup.
        LoginPageActivity login = start(LoginPageActivity.class, new Intent(app, LoginPageActivity.class).putExtra("tag", "home"));
        png(login, "login");
        tap(popup().getContentView().findViewById(R.id.rl_butongyi));
        // Password first: the button waits for a phone that the server knows.
        type(login, R.id.et_password_loginpage, "abc123");
        type(login, R.id.et_phone_loginpage, "13900000000");
        // The phone is checked with the server as it is typed; an unknown number shows the
        // not-registered error and keeps the button disabled.
        waitFor(() -> "该账号暂未注册".equals(text(login, R.id.tv_phone_error)));
        assertFalse(login.findViewById(R.id.bt_loginpage).isEnabled());
        type(login, R.id.et_phone_loginpage, "13800000000");
        waitFor(() -> text(login, R.id.tv_phone_error).isEmpty());
        // With a known phone the button is enabled, but login still stops until the agreement is
        // accepted.
        tap(login.findViewById(R.id.bt_loginpage));
        assertEquals("请同意用户协议", text(login, R.id.tv_password_error));
        tap(login.findViewById(R.id.tv_xy_loginpage));
        tap(popup().getContentView().findViewById(R.id.rl_tongyi));
        // Typing the password after the unknown phone leaves the button enabled, so the tap
        // reaches the server and gets the account error.
        type(login, R.id.et_phone_loginpage, "13900000000");
        waitFor(() -> "该账号暂未注册".equals(text(login, R.id.tv_phone_error)));
        type(login, R.id.et_password_loginpage, "abc123");
        tap(login.findViewById(R.id.bt_loginpage));
        waitFor(() -> "账号错误".equals(text(login, R.id.tv_phone_error)));
        type(login, R.id.et_phone_loginpage, "13800000000");
        // A wrong password is reported on the password error line, not the phone line.
        type(login, R.id.et_password_loginpage, "abc124");
        tap(login.findViewById(R.id.bt_loginpage));
        waitFor(() -> "密码错误".equals(text(login, R.id.tv_password_error)));
        type(login, R.id.et_password_loginpage, "abc123");
        tap(login.findViewById(R.id.bt_loginpage));
        // A successful login stores the phone, the password and a JSESSIONID cookie for later
        // requests.
        waitFor(() -> "登录成功！".equals(toast()));
        assertEquals("13800000000", SPUtil.getUserPhone(app));
        assertEquals("abc123", SPUtil.getPasswordstring(app));
        assertTrue(SPUtil.getUserSessionId(app).startsWith("JSESSIONID="));
        next(HomeActivity.class);
    }

    @Test
    public void phoneCheckWithoutNetworkSaysSo() {
        LoginPageActivity login = start(LoginPageActivity.class, new Intent(app, LoginPageActivity.class).putExtra("tag", "home"));
        // With the server stopped the phone check fails before any answer, which shows both an
        // inline error and a toast.
        server.stop();
        type(login, R.id.et_phone_loginpage, "13800000000");
        waitFor(() -> "验证网络异常".equals(text(login, R.id.tv_phone_error)));
        assertEquals("网络异常", toast());
    }

    @Test
    public void homeLogsInAgainAndShowsRoomAndName() {
        // ownerHome logs in the owner account. The home tab shows the bound room, and tab 1 shows
        // the profile name, the verified label and a stored check status of 1.
        HomeActivity home = ownerHome();
        assertEquals("阳光花园1-1-101", text(home, R.id.tv_bangdingfangchang));
        png(home, "home-wuye");
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar_homepage)).selectTab(1);
        idle(100);
        assertEquals("张三", text(home, R.id.tv_name));
        assertEquals("已认证", text(home, R.id.tv_renzheng));
        assertEquals("1", SPUtil.getcheckStatus(app));
        png(home, "home-wode");
    }

    @Test
    public void homeAsksForStorageOnceAndLogsInWhenDenied() {
        // Storage permission is denied so that Home's request can be observed.
        shadowOf(app).denyPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        SPUtil.putString(app, "userPhone", "13800000000");
        SPUtil.putString(app, "password", "abc123");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        Object asked = shadowOf(home.get()).getLastRequestedPermission();
        assertTrue(asked != null);
        // Pausing and resuming stands for the permission dialog closing; the unchanged request
        // object afterwards shows Home does not ask again on resume.
        home.pause().resume();  // the permission dialog closed
        assertSame(asked, shadowOf(home.get()).getLastRequestedPermission());
        // Even with the permission denied, Home logs in with the stored phone and password and
        // saves a room id.
        waitFor(() -> SPUtil.getroomId(app).length() > 0);
    }

    @Test
    public void registerWithSmsCodeThenLogIn() {
        LoginPageActivity login = start(LoginPageActivity.class, new Intent(app, LoginPageActivity.class).putExtra("tag", "home"));
        tap(login.findViewById(R.id.tv_zczz_loginpage));
        RegistrationPageActivity reg = next(RegistrationPageActivity.class);
        // Ten digits fail the format check before the agreement is looked at.
        type(reg, R.id.et_phone_reg, "1390000000");
        tap(reg.findViewById(R.id.bt_next_reg));
        assertEquals("您输入的手机号格式错误", text(reg, R.id.tv_error_reg));
        type(reg, R.id.et_phone_reg, "13900000000");
        tap(reg.findViewById(R.id.bt_next_reg));
        assertEquals("请同意用户协议和隐私政策", text(reg, R.id.tv_error_reg));
        tap(reg.findViewById(R.id.tv_xy_reg));
        tap(popup().getContentView().findViewById(R.id.rl_tongyi));
        png(reg, "register");
        // Next sends the SMS code; codeSentTo then reads the code the server issued for this
        // phone.
        tap(reg.findViewById(R.id.bt_next_reg));
        VerificationCodePageActivity code = waitNext(VerificationCodePageActivity.class);
        String sms = codeSentTo("13900000000");
        png(code, "verification-code");
        SheZhiPassWordPageActivity pwd = enterCode(code, sms);
        // Five characters fail the length rule and letters alone fail the letter-and-digit rule;
        // that second error shows while typing, without tapping next.
        type(pwd, R.id.et_password1_sz, "abc12");
        type(pwd, R.id.et_password2_sz, "abc12");
        tap(pwd.findViewById(R.id.bt_next_sz));
        assertEquals("密码长度大于6位", text(pwd, R.id.tv_password_error_sz));
        type(pwd, R.id.et_password1_sz, "abcdef");
        assertEquals("您输入的密码格式错误，请重新输入", text(pwd, R.id.tv_password_error_sz));
        type(pwd, R.id.et_password1_sz, "abc123");
        type(pwd, R.id.et_password2_sz, "abc124");
        tap(pwd.findViewById(R.id.bt_next_sz));
        assertEquals("您俩次输入的密码不同，请重新输入", text(pwd, R.id.tv_password2_error_sz));
        png(pwd, "set-password");
        type(pwd, R.id.et_password2_sz, "abc123");
        tap(pwd.findViewById(R.id.bt_next_sz));
        waitFor(() -> "注册用户成功！".equals(toast()));
        // Success finishes the whole register chain but leaves login open, so the new account logs
        // in from there.
        assertTrue(pwd.isFinishing() && code.isFinishing() && reg.isFinishing());
        assertFalse(login.isFinishing());

        logIn(login, "13900000000", "abc123");
        HomeActivity home = next(HomeActivity.class);
        // A new account is not verified yet: Home shows the real-name dialog, stores check status
        // 0 and offers to bind a property.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("使用物业社区需要实名认证", ((TextView) dialog.findViewById(R.id.content_dialog)).getText().toString());
        assertEquals("0", SPUtil.getcheckStatus(app));
        assertEquals("绑定房产信息", text(home, R.id.tv_bangdingfangchang));
    }

    @Test
    public void resetForgottenPassword() {
        LoginPageActivity login = start(LoginPageActivity.class, new Intent(app, LoginPageActivity.class).putExtra("tag", "home"));
        // The agreement is stored directly so that the popup does not stop the reset path.
        SPUtil.putString(app, "yonghuxieyi", "tongyi");
        tap(login.findViewById(R.id.tv_wjmm_loginpage));
        ForgetPassWordPageActivity forget = next(ForgetPassWordPageActivity.class);
        type(forget, R.id.et_phone_forgetpassword, "13900000000");
        tap(forget.findViewById(R.id.bt_next_forgetpassword));
        // The server refuses an unknown phone with an inline message.
        waitFor(() -> "暂无该账号信息！".equals(text(forget, R.id.tv_phone_forgetpassword)));
        png(forget, "forget-password");
        type(forget, R.id.et_phone_forgetpassword, "13800000000");
        tap(forget.findViewById(R.id.bt_next_forgetpassword));
        VerificationCodePageActivity code = waitNext(VerificationCodePageActivity.class);
        SheZhiPassWordPageActivity pwd = enterCode(code, codeSentTo("13800000000"));
        type(pwd, R.id.et_password1_sz, "xyz789");
        type(pwd, R.id.et_password2_sz, "xyz789");
        tap(pwd.findViewById(R.id.bt_next_sz));
        waitFor(() -> "修改密码成功！".equals(toast()));
        assertTrue(pwd.isFinishing() && code.isFinishing() && forget.isFinishing());

        // After the reset the old password fails and the new one logs in.
        type(login, R.id.et_phone_loginpage, "13800000000");
        type(login, R.id.et_password_loginpage, "abc123");
        tap(login.findViewById(R.id.bt_loginpage));
        waitFor(() -> "密码错误".equals(text(login, R.id.tv_password_error)));
        logIn(login, "13800000000", "xyz789");
        next(HomeActivity.class);
    }

    @Test
    public void changePasswordInSettings() {
        HomeActivity home = ownerHome();
        shezhiPageActivity settings = settings(home);
        png(settings, "settings");
        tap(settings.findViewById(R.id.ll_sz_uppassword));
        UpDatePassWordActivity up = next(UpDatePassWordActivity.class);
        type(up, R.id.et_oldpwd_updatepass, "abc999");
        type(up, R.id.et_newpwd_oldpwd1, "xyz789");
        type(up, R.id.et_newpwd_oldpwd2, "xyz789");
        // The session cookie is swapped for one the server does not know, to reach the timeout
        // toast, and is then restored.
        String session = SPUtil.getUserSessionId(app);
        SPUtil.putString(app, "userSessionId", "JSESSIONID=gone");
        tap(up.findViewById(R.id.btn_update_pwd));
        waitFor(() -> "登录超时，请重新登录".equals(toast()));
        SPUtil.putString(app, "userSessionId", session);
        tap(up.findViewById(R.id.btn_update_pwd));
        // A wrong old password is reported inline only once the session is valid again.
        waitFor(() -> "请输入正确的旧密码".equals(text(up, R.id.tv_error1_oldpwd)));
        png(up, "change-password");
        type(up, R.id.et_oldpwd_updatepass, "abc123");
        tap(up.findViewById(R.id.btn_update_pwd));
        waitFor(() -> "修改成功".equals(toast()));
        // A successful change finishes Home, settings and this screen and reopens login with tag
        // first, so the new password has to be used.
        assertTrue(home.isFinishing() && settings.isFinishing() && up.isFinishing());
        LoginPageActivity login = next(LoginPageActivity.class);
        assertEquals("first", login.getIntent().getStringExtra("tag"));
        tap(popup().getContentView().findViewById(R.id.rl_tongyi));
        logIn(login, "13800000000", "xyz789");
        next(HomeActivity.class);
    }

    @Test
    public void logOutWipesDataAndOpensLogin() {
        shezhiPageActivity settings = settings(ownerHome());
        // Log out clears the phone, password, session and room, then opens login.
        tap(settings.findViewById(R.id.ll_sz_exit));
        assertTrue(settings.isFinishing());
        assertEquals("", SPUtil.getUserPhone(app));
        assertEquals("", SPUtil.getPasswordstring(app));
        assertEquals("", SPUtil.getUserSessionId(app));
        assertEquals("", SPUtil.getroomId(app));
        next(LoginPageActivity.class);
        // Declining after log out only closes the popup: the app keeps running and the agreement
        // value stays empty.
        tap(popup().getContentView().findViewById(R.id.rl_butongyi));
        assertFalse(popup().isShowing());
        assertEquals("", SPUtil.getXy(app));
    }

    // ------------------------------------------------------------------ steps a user takes

    private shezhiPageActivity settings(HomeActivity home) {
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar_homepage)).selectTab(1);
        // Settings is reached from the icon on tab 1 of Home.
        tap(home.findViewById(R.id.iv_shezhi));
        return next(shezhiPageActivity.class);
    }

    private void logIn(LoginPageActivity login, String phone, String password) {
        type(login, R.id.et_phone_loginpage, phone);
        type(login, R.id.et_password_loginpage, password);
        tap(login.findViewById(R.id.bt_loginpage));
        waitFor(() -> "登录成功！".equals(toast()));
    }

    /** Types the code into the four boxes: 3 characters send nothing, a wrong code is refused. */
    private SheZhiPassWordPageActivity enterCode(VerificationCodePageActivity code, String sms) {
        // Child 1 of the verification view is the EditText that takes the digits for the boxes.
        EditText boxes = (EditText) ((ViewGroup) code.findViewById(R.id.vs)).getChildAt(1);
        waitFor(() -> "验证码发送成功，请等待！".equals(text(code, R.id.tv_error_vc)));
        // With three digits the status line still shows the sent message after 300 ms, showing
        // that nothing was submitted.
        boxes.setText(sms.substring(0, 3));
        idle(300);
        assertEquals("验证码发送成功，请等待！", text(code, R.id.tv_error_vc));
        // Builds a wrong code from the real one by adding 1 and wrapping to four digits: 0427
        // becomes 0428, and 9999 becomes 0000.
        boxes.setText(String.format("%04d", (Integer.parseInt(sms) + 1) % 10000));
        waitFor(() -> "您输入的验证码有误".equals(text(code, R.id.tv_error_vc)));
        boxes.setText(sms);
        return waitNext(SheZhiPassWordPageActivity.class);
    }

    private String codeSentTo(String phone) {
        // Polls until the server has recorded a code for this phone, then reads it.
        waitFor(() -> server.code(phone) != null);
        return server.code(phone);
    }

    private <T extends Activity> T waitNext(Class<T> c) {
        // Waits for the activity start that follows a network answer before next() takes it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next(c);
    }

    private PopupWindow popup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    private void tap(View v) {
        // Unlike a plain click, a tap fails the test when the view is hidden or disabled, so it
        // also checks the button states the screens set.
        assertTrue("not tappable: " + v, v.isShown() && v.isEnabled());
        click(v);
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }
}
