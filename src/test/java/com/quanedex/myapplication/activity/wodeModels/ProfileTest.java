/*
 * Checks the profile pages and real-name verification end to end against the server the app talks
 * to. Each test logs in through Home after putting phone and password in preferences. photo plays
 * both sides of the photo sheet: it runs the image picker with the app's own intent, writes a
 * one-colour JPEG where the camera or gallery would, and hands the result back. post calls the
 * same server directly, with the app's session or the one held in cookie, which register sets and
 * then clears. Both tests cut the server off by pointing Constant.BaseUrl at a closed port, then
 * restore it.
 */
package com.quanedex.myapplication.activity.wodeModels;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quanedex.myapplication.HomeActivity;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RobolectricApp;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.SPUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My profile, changing the avatar, real-name verification. */
public class ProfileTest extends RobolectricApp {
    /**
     * The name=value pair from the last Set-Cookie reply; while null, post sends the app's stored
     * session instead.
     */
    private String cookie;

    /** Logged in as phone: Home logs in on resume and stores the profile from user/info. */
    private HomeActivity home(String phone, String password) {
        SPUtil.putString(app, "userPhone", phone);
        SPUtil.putString(app, "password", password);
        HomeActivity home = start(HomeActivity.class);
        // checkStatus stays empty until the profile is stored, so this wait marks login as
        // finished.
        waitFor(() -> !SPUtil.getString(app, "checkStatus").isEmpty());
        return home;
    }

    private void myTab(HomeActivity home) {
        ViewGroup tabs = home.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        click(tabs.getChildAt(1));
    }

    /** Taps trigger, then 拍照 (playing the camera app) or 从相册选择 (playing the gallery) on the photo sheet. */
    private void photo(Activity a, int trigger, boolean camera, int colour) throws Exception {
        click(a.findViewById(trigger));
        click(ShadowDialog.getLatestDialog().findViewById(camera ? R.id.rl_1 : R.id.rl_2));
        // The intent the app started is replayed into ImageGridActivity, which then asks for a
        // camera or gallery result of its own.
        Intent pick = shadowOf(app).getNextStartedActivity();
        ImageGridActivity grid = start(ImageGridActivity.class, pick);
        Intent asked = shadowOf(grid).getNextStartedActivityForResult().intent;
        // A single colour per call, so each screenshot shows which photo landed.
        Bitmap b = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        // For the camera, the JPEG goes where the picker asked via EXTRA_OUTPUT and the result
        // carries no data. For the gallery, it goes to a file whose Uri is returned as the result
        // data.
        Uri uri = camera ? asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT) : Uri.fromFile(new File(app.getFilesDir(), "gallery.jpg"));
        try (OutputStream o = app.getContentResolver().openOutputStream(uri)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        shadowOf(grid).receiveResult(asked, Activity.RESULT_OK, camera ? null : new Intent().setData(uri));
        // The picker's own result code and intent are forwarded to the page that started it; the
        // short idle gives the page time to act on the image.
        shadowOf(a).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        idle(300);
    }

    /** Calls the server as the app does: the app's session, or the one this test got. */
    private String post(String path, String json) {
        // Paths sit under property-owner-web/ on Constant.BaseUrl, so changing BaseUrl redirects
        // these calls too.
        Request r = new Request.Builder().url(Constant.BaseUrl + "property-owner-web/" + path)
                .header("Cookie", cookie != null ? cookie : SPUtil.getUserSessionId(app))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response res = new OkHttpClient().newCall(r).execute()) {
            // Only the text before the first ';' is kept, the form a Cookie header needs; a later
            // Set-Cookie replaces it.
            if (res.header("Set-Cookie") != null) cookie = res.header("Set-Cookie").split(";")[0];
            return res.body().string();
        } catch (IOException e) {
            // Rethrown unchecked so info() can be called inside waitFor lambdas.
            throw new UncheckedIOException(e);
        }
    }

    private String info() {
        return post("user/info", "");
    }

    /** A new account made through the server's own API (the SMS code read from what it prints). */
    private void register(String phone, String password) {
        // The code is read from what the server prints to this process's standard output. Output
        // is captured only around sendCheckCode and is restored in finally even if the call
        // throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            post("sendCheckCode", "{\"userPhone\":\"" + phone + "\"}");
        } finally {
            System.setOut(out);
        }
        // (?s) lets .* cross line breaks, so the whole capture collapses to the digits after "SMS
        // code for <phone>: ".
        String code = printed.toString().replaceAll("(?s).*SMS code for " + phone + ": (\\d+).*", "$1");
        post("checkCode", "{\"checkCode\":\"" + code + "\",\"userPhone\":\"" + phone + "\"}");
        // sendCheckCode, checkCode and register run in one session, carried between them by the
        // cookie field; httpCode "0" marks success.
        assertTrue(post("register", "{\"password\":\"" + password + "\"}").contains("\"httpCode\":\"0\""));
        // Cleared so later post calls, such as info(), use the session the app gets when it logs
        // in.
        cookie = null;
    }

    /** Taps the row with this label in the region picker. */
    private void area(Dialog picker, String label) {
        // The picker is walked by position: the content root's first child, whose second child is
        // the list for the current level.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(1);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(list.getAdapter().getItem(i))) {
                // A null view is passed since only the position matters; idle lets the list move
                // to the next level. A label not found fails with the label as message.
                list.performItemClick(null, i, i);
                idle(100);
                return;
            }
        }
        throw new AssertionError(label);
    }

    @Test
    public void profileAndAvatar() throws Exception {
        HomeActivity home = home("13800000000", "abc123");
        myTab(home);
        png(home, "profile-wode");
        assertEquals("张三", text(home, R.id.tv_name));
        assertEquals("已认证", text(home, R.id.tv_renzheng));
        assertEquals("查看个人资料", text(home, R.id.tv_type));
        click(home.findViewById(R.id.ll_geren));
        GeRenMessagePageActivity me = next(GeRenMessagePageActivity.class);
        png(me, "profile-geren");
        // The profile page hides the middle four digits of the phone.
        assertEquals("138****0000", text(me, R.id.tv_phone_personal));
        assertEquals("张三", text(me, R.id.tv_name_personal));
        assertEquals("已认证", text(me, R.id.tv_smrz_personal));

        String base = Constant.BaseUrl;
        Constant.BaseUrl = "http://127.0.0.1:1/";  // the server out of reach
        photo(me, R.id.iv_name_head_personal, false, Color.RED);
        waitFor(() -> "请确保网络连接正常".equals(toast()));
        Constant.BaseUrl = base;
        // With BaseUrl restored, a second pick uploads. The stored image URL must point under the
        // server's files/ and match the avatar user/info returns.
        photo(me, R.id.iv_name_head_personal, false, Color.BLUE);
        waitFor(() -> "修改头像成功".equals(toast()));
        idle(1000);
        png(me, "avatar-geren");
        png(home, "avatar-wode");
        String image = SPUtil.getImagestring(app);
        assertTrue(image, image.startsWith(Constant.BaseUrl + "files/"));
        assertTrue(info().contains("\"userAvatar\":\"" + image + "\""));

        // Detaching and reattaching the second fragment rebuilds its view, and the name must
        // appear again on the new view.
        FragmentManager fm = home.getSupportFragmentManager();  // the 我的 tab's view made anew
        Fragment wode = fm.getFragments().get(1);
        fm.beginTransaction().detach(wode).commitNow();
        fm.beginTransaction().attach(wode).commitNow();
        assertEquals("张三", text(home, R.id.tv_name));
    }

    @Test
    public void realName() throws Exception {
        // A fresh account reads checkStatus "0", and Home shows the verification prompt, whose
        // btn_n opens the form.
        register("13500000000", "pw1234");
        HomeActivity home = home("13500000000", "pw1234");
        assertEquals("0", SPUtil.getcheckStatus(app));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_n));  // 使用物业社区需要实名认证 → 去认证
        RealNameAuthenticationPageActivity form = next(RealNameAuthenticationPageActivity.class);
        View submit = form.findViewById(R.id.bt_tijiao_realname);
        // Submit checks fields in a fixed order, each toast naming the first one missing: region,
        // ID number, name, front photo, back photo.
        click(submit);
        assertEquals("请选择地区", toast());

        click(form.findViewById(R.id.rl_address_realname));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Three levels are picked in turn; choosing the district closes the picker and the form
        // joins the levels with '-'.
        area(picker, "浙江省");
        area(picker, "杭州市");
        area(picker, "西湖区");
        assertFalse(picker.isShowing());
        assertEquals("浙江省-杭州市-西湖区", text(form, R.id.tv_address_realname));
        click(submit);
        assertEquals("请填写证件号码", toast());
        ((EditText) form.findViewById(R.id.et_idcard_realname)).setText("330106199003071235");
        // The two numbers differ only in the last digit, the check digit. The bad one shows an
        // inline error rather than a toast, and the good one moves on to the name check.
        click(submit);
        assertEquals("身份证格式验证错误", text(form, R.id.tv_error_realname));
        ((EditText) form.findViewById(R.id.et_idcard_realname)).setText("330106199003071236");
        click(submit);
        assertEquals("请填写真实姓名", toast());
        ((EditText) form.findViewById(R.id.et_name_realname)).setText("李四");
        click(submit);
        assertEquals("请拍摄身份证正面", toast());
        // Both ID photos take the camera path.
        photo(form, R.id.iv_idcard1, true, Color.GREEN);
        click(submit);
        assertEquals("请拍摄身份证反面", toast());
        photo(form, R.id.iv_idcard2, true, Color.YELLOW);
        png(form, "realname-form");

        String base = Constant.BaseUrl;
        Constant.BaseUrl = "http://127.0.0.1:1/";  // the server out of reach: no success shown
        click(submit);
        waitFor(() -> "请确保网络连接正常".equals(toast()));
        assertFalse(ShadowToast.showedToast("实名认证成功"));
        Constant.BaseUrl = base;
        Thread.sleep(1000);  // submit ignores taps within 1 s
        click(submit);
        waitFor(() -> "实名认证成功".equals(toast()));
        // Success opens the 提交成功 page.
        ChangephoneOrRealNamePageActivity done = next(ChangephoneOrRealNamePageActivity.class);
        png(done, "realname-done");
        assertEquals("提交成功", text(done, R.id.toolbar_center_tv));
        assertEquals("您的信息已提交成功", text(done, R.id.tv_tishi_cprn));
        // The server moves checkStatus to "2" after submission and stores the region with ';'
        // where the form shows '-'.
        waitFor(() -> info().contains("\"checkStatus\":\"2\""));
        assertTrue(info().contains("\"userName\":\"李四\"") && info().contains("\"regionName\":\"浙江省;杭州市;西湖区\""));

        // Leaving the done page closes the form too, and the app's stored checkStatus follows to
        // "2".
        click(done.findViewById(R.id.bt_exit_cprn));
        assertTrue(form.isFinishing() && done.isFinishing());
        waitFor(() -> "2".equals(SPUtil.getcheckStatus(app)));
        myTab(home);
        click(home.findViewById(R.id.ll_geren));
        GeRenMessagePageActivity me = next(GeRenMessagePageActivity.class);
        click(me.findViewById(R.id.rl_smrz_personal));
        // With checkStatus "2" the form opens read-only. The ID shows only the last two of its 18
        // characters, the submit button is gone, and the name can't be edited.
        RealNameAuthenticationPageActivity shown = next(RealNameAuthenticationPageActivity.class);
        png(shown, "realname-readonly");
        assertEquals("浙江省-杭州市-西湖区", text(shown, R.id.tv_address_realname));
        assertEquals("****************36", text(shown, R.id.et_idcard_realname));
        assertEquals("李四", text(shown, R.id.et_name_realname));
        assertEquals(View.GONE, shown.findViewById(R.id.bt_tijiao_realname).getVisibility());
        assertFalse(shown.findViewById(R.id.et_name_realname).isEnabled());
    }
}
