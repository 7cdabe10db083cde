/*
 * Drives the property and family screens with Robolectric against the test server. Home starts
 * from a stored phone and password, and each test waits until its login has loaded data.
 * Activities are stepped by hand: Home is paused while a child screen is open and resumed
 * afterwards, after which it shows the new default room. RecyclerView rows are read only once the
 * adapter count matches the laid-out children, and until polls such conditions. A new user is
 * registered through direct HTTP calls before Home is opened.
 */
package com.quanedex.myapplication;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanedex.myapplication.RequestBean.CheckCodeBean;
import com.quanedex.myapplication.RequestBean.RegisterBean;
import com.quanedex.myapplication.RequestBean.SendCheckCodeBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.activity.NotiesModels.NotiesHomePageActivity;
import com.quanedex.myapplication.activity.bangDingFangChanModels.bangdingfangchanPageActivity;
import com.quanedex.myapplication.activity.bangDingFangChanModels.fangchanguangliPageActivity;
import com.quanedex.myapplication.activity.bangDingFangChanModels.jiatingDelchengyuanPageActivity;
import com.quanedex.myapplication.activity.bangDingFangChanModels.jiatingchengyuanPageActivity;
import com.quanedex.myapplication.activity.bangDingFangChanModels.yaoqingjiatingPageActivity;
import com.quanedex.myapplication.activity.baoShiBaoXiuModels.baoShiBaoXiuPageActivity;
import com.quanedex.myapplication.activity.wuYeJiaoFeiModels.wuyejiaofeiHomePageActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Property binding, default property, family members, inviting and removing them, notices. */
public class PropertyFamilyTest extends RobolectricApp {
    /**
     * Controller of the Home started by home(), kept so tests can pause and resume it around child
     * screens.
     */
    private ActivityController<HomeActivity> home;

    @Test
    public void bindPropertyAsNewUser() throws IOException {
        // Registers over HTTP the way the app does: the Set-Cookie value up to the first
        // semicolon, such as JSESSIONID=x from JSESSIONID=x; Path=/, carries the SMS check and the
        // register call.
        String cookie = post("sendCheckCode", new SendCheckCodeBean("13900000000"), null)[0].split(";")[0];
        post("checkCode", new CheckCodeBean(server.code("13900000000"), "13900000000"), cookie);
        assertTrue(post("register", new RegisterBean("abc123"), cookie)[1].contains("\"httpCode\":\"0\""));
        // Waits for the user id instead of a room id because a new user has no room yet.
        HomeActivity h = home("13900000000", () -> SPUtil.getString(app, "userId").length() > 0);
        assertEquals("绑定房产信息", text(h, R.id.tv_bangdingfangchang));
        // Without a bound property, each of these entries opens the bind page instead of its own
        // screen.
        for (int id : new int[]{R.id.tv_bangdingfangchang, R.id.baoshibaoxiu, R.id.wuyejiaof, R.id.baoshibaoixiu_ls, R.id.wuyejiaofei_lingshi, R.id.fangchanguanli_lingshi}) {
            click(h.findViewById(id));
            assertEquals(bangdingfangchanPageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // Property management also opens the bind page, and its button then leads on to the
        // property list.
        click(h.findViewById(R.id.fangchanguanli));
        // Home is paused as if covered by the new screen, and resumed once that screen finishes.
        home.pause();
        bangdingfangchanPageActivity b = next(bangdingfangchanPageActivity.class);
        png(b, "bangdingfangchan");
        click(b.findViewById(R.id.btn_bangding));
        assertTrue(b.isFinishing());
        fangchanguangliPageActivity f = next(fangchanguangliPageActivity.class);
        // A new user is offered one unbound room. Binding asks for confirmation, and btn_n
        // confirms while btn_p cancels.
        until(() -> rows(f) == 1 && "未绑定".equals(text(row(f, 0), R.id.tv_room_status)));
        assertEquals("阳光花园1-1-202", text(row(f, 0), R.id.tv_room_name));
        click(row(f, 0).findViewById(R.id.tv_type));
        assertEquals("确定要绑定该房产吗？", text(confirm(), R.id.content_dialog));
        click(confirm().findViewById(R.id.btn_n));
        until(() -> rows(f) == 1 && "已绑定".equals(text(row(f, 0), R.id.tv_room_status)));
        // The first room bound becomes the default.
        assertEquals("默认", text(row(f, 0), R.id.tv_moren));
        png(f, "fangchanguanli");
        f.finish();
        home.resume();
        // After resuming, Home stores r3 as the room id and shows its name.
        until(() -> "r3".equals(SPUtil.getroomId(app)));
        assertEquals("阳光花园1-1-202", text(h, R.id.tv_bangdingfangchang));
        png(h, "wuye-tab");
        // With a property bound, the repair and fee entries open their own screens.
        click(h.findViewById(R.id.baoshibaoxiu));
        next(baoShiBaoXiuPageActivity.class);
        click(h.findViewById(R.id.wuyejiaof));
        next(wuyejiaofeiHomePageActivity.class);
    }

    @Test
    public void setDefaultProperty() {
        // The owner has two rooms, the first bound and default; binding the second and tapping its
        // default label moves the default to it.
        fangchanguangliPageActivity f = ownerRooms();
        click(row(f, 1).findViewById(R.id.tv_type));
        click(confirm().findViewById(R.id.btn_n));
        until(() -> rows(f) == 2 && "已绑定".equals(text(row(f, 1), R.id.tv_room_status)));
        click(row(f, 1).findViewById(R.id.tv_moren));
        until(() -> rows(f) == 2 && "默认".equals(text(row(f, 1), R.id.tv_moren)));
        assertEquals("设为默认", text(row(f, 0), R.id.tv_moren));
        f.finish();
        home.resume();
        // After resuming, Home picks up r2 as the default room.
        until(() -> "r2".equals(SPUtil.getroomId(app)));
        assertEquals("阳光花园2-1-502", text(home.get(), R.id.tv_bangdingfangchang));
    }

    @Test
    public void familyMembers() {
        ActivityController<jiatingchengyuanPageActivity> c = family();
        png(c.get(), "jiatingchengyuan");
        // Row 0 is the owner, and row 1 a family member whose phone is shown.
        assertEquals("张三", text(row(c.get(), 0), R.id.tv_jt_name));
        assertEquals("业主", text(row(c.get(), 0), R.id.tv_jt_type));
        assertEquals("李丽", text(row(c.get(), 1), R.id.tv_jt_name));
        assertEquals("家属", text(row(c.get(), 1), R.id.tv_jt_type));
        assertEquals("13700000000", text(row(c.get(), 1), R.id.tv_jt_phone));
    }

    @Test
    public void inviteMember() {
        ActivityController<jiatingchengyuanPageActivity> c = family();
        // The toolbar's right image opens a menu dialog in which rl_1 invites and rl_2 removes.
        click(c.get().findViewById(R.id.toolbar_right_img));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_1));
        c.pause();
        yaoqingjiatingPageActivity y = next(yaoqingjiatingPageActivity.class);
        View send = y.findViewById(R.id.btn_fsyq);
        // Send checks the name, then phone presence, phone format and identity in that order, each
        // with its own toast, so each field filled in moves on to the next message.
        click(send);
        assertEquals("请输入姓名", toast());
        ((EditText) y.findViewById(R.id.et_name)).setText("赵六");
        click(send);
        assertEquals("请输入手机号", toast());
        ((EditText) y.findViewById(R.id.et_phone)).setText("12345678901");
        click(send);
        assertEquals("输入的手机号格式错误", toast());
        ((EditText) y.findViewById(R.id.et_phone)).setText("13612345678");
        click(send);
        assertEquals("请选择身份", toast());
        click(y.findViewById(R.id.tv_xzfs));
        // Item 2 of the identity list is tenant.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        assertEquals("租客", text(y, R.id.tv_xzfs));
        png(y, "yaoqingjiating");
        click(send);
        until(y::isFinishing);
        // Resuming the family page reloads it, with the new member as the third row.
        c.resume();
        until(() -> rows(c.get()) == 3);
        assertEquals("赵六", text(row(c.get(), 2), R.id.tv_jt_name));
        assertEquals("租客", text(row(c.get(), 2), R.id.tv_jt_type));
    }

    @Test
    public void removeMember() {
        ActivityController<jiatingchengyuanPageActivity> c = family();
        click(c.get().findViewById(R.id.toolbar_right_img));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_2));
        jiatingDelchengyuanPageActivity d = next(jiatingDelchengyuanPageActivity.class);
        // The remove page lists only removable members, so two members give one row.
        until(() -> rows(d) == 1);
        png(d, "jiatingDelchengyuan");
        assertEquals("李丽", text(row(d, 0), R.id.tv_jt_name));
        click(row(d, 0).findViewById(R.id.bt_del));
        assertEquals("确定要删除吗？", text(confirm(), R.id.content_dialog));
        // Confirming deletes the member with a toast, and the list then empties.
        click(confirm().findViewById(R.id.btn_n));
        until(() -> "删除成功".equals(toast()));
        until(() -> rows(d) == 0);
    }

    /** Which room rows offer bind / set default / family; the owner row is not offered for removal. */
    @Test
    public void rowRules() {
        fangchanguangliPageActivity f = ownerRooms();
        View bound = row(f, 0), unbound = row(f, 1);
        // The labels follow the state: the bound default row offers family members, and the
        // unbound row offers to bind.
        assertEquals("已绑定 默认 家庭成员", text(bound, R.id.tv_room_status) + " " + text(bound, R.id.tv_moren) + " " + text(bound, R.id.tv_type));
        assertEquals("未绑定 设为默认 绑定", text(unbound, R.id.tv_room_status) + " " + text(unbound, R.id.tv_moren) + " " + text(unbound, R.id.tv_type));
        Dialog before = ShadowDialog.getLatestDialog();
        click(bound.findViewById(R.id.tv_moren));                 // already default: nothing
        idle(300);
        // No toast and no new dialog show that nothing was sent.
        assertNull(toast());
        assertEquals(before, ShadowDialog.getLatestDialog());
        click(unbound.findViewById(R.id.tv_moren));               // not bound: the server refuses
        until(() -> "请先绑定该房产".equals(toast()));
        click(unbound.findViewById(R.id.tv_type));                // bind asks first; 取消 sends nothing
        Dialog d = confirm();
        click(d.findViewById(R.id.btn_p));
        assertFalse(d.isShowing());
        idle(300);
        assertEquals("未绑定", text(row(f, 1), R.id.tv_room_status));
        click(row(f, 0).findViewById(R.id.tv_type));              // bound: opens its family
        jiatingchengyuanPageActivity c = next(jiatingchengyuanPageActivity.class);
        until(() -> rows(c) == 2);
        // The owner row hides its delete button on the family page.
        assertEquals(View.GONE, row(c, 0).findViewById(R.id.bt_del).getVisibility());
        click(c.findViewById(R.id.toolbar_right_img));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_2));
        jiatingDelchengyuanPageActivity del = next(jiatingDelchengyuanPageActivity.class);
        until(() -> rows(del) == 1);
        assertEquals("李丽", text(row(del, 0), R.id.tv_jt_name));   // the 业主 row is left out
        assertEquals(View.VISIBLE, row(del, 0).findViewById(R.id.bt_del).getVisibility());
    }

    @Test
    public void noticesPage() {
        // Each of the three notice entries opens the notices page, which shows the empty-list
        // message exactly once.
        HomeActivity h = home("13800000000", () -> "r1".equals(SPUtil.getroomId(app)));
        png(h, "wuye-tab-owner");
        for (int id : new int[]{R.id.tongzhigonggao, R.id.tongzhigonggao_lingshi, R.id.cardview}) {
            click(h.findViewById(id));
            NotiesHomePageActivity n = next(NotiesHomePageActivity.class);
            assertEquals("通知公告", text(n, R.id.toolbar_center_tv));
            ArrayList<View> found = new ArrayList<>();
            n.getWindow().getDecorView().findViewsWithText(found, "暂无消息通知", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
            png(n, "noties");
        }
    }

    // ---------------------------------------------------------------- helpers

    private HomeActivity home(String phone, BooleanSupplier loaded) {
        // Stored credentials make Home log in by itself during setup.
        SPUtil.putString(app, "userPhone", phone);
        SPUtil.putString(app, "password", "abc123");
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        until(loaded);
        return home.get();
    }

    private fangchanguangliPageActivity ownerRooms() {
        HomeActivity h = home("13800000000", () -> "r1".equals(SPUtil.getroomId(app)));
        click(h.findViewById(R.id.fangchanguanli));
        home.pause();
        fangchanguangliPageActivity f = next(fangchanguangliPageActivity.class);
        // Waits until both owner rooms are laid out.
        until(() -> rows(f) == 2);
        return f;
    }

    private ActivityController<jiatingchengyuanPageActivity> family() {
        click(row(ownerRooms(), 0).findViewById(R.id.tv_type));
        // The started intent is taken and built into a controller by hand, so the family page can
        // be paused and resumed.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(jiatingchengyuanPageActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<jiatingchengyuanPageActivity> c = Robolectric.buildActivity(jiatingchengyuanPageActivity.class, intent).setup();
        until(() -> rows(c.get()) == 2);
        return c;
    }

    /** Calls the server as another client would; gives the Set-Cookie header and the body. */
    private String[] post(String path, Object bean, String cookie) throws IOException {
        // Builds the same JSON POST the app sends, without going through the UI.
        Request.Builder r = new Request.Builder().url(Constant.BaseUrl + "property-owner-web/" + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean)));
        if (cookie != null) r.header("Cookie", cookie);
        // try-with-resources closes the response; the cookie header is read before the body.
        try (Response res = OkHttpUtils.client.newCall(r.build()).execute()) {
            return new String[]{res.header("Set-Cookie"), res.body().string()};
        }
    }

    private Dialog confirm() {
        return ShadowDialog.getLatestDialog();
    }

    private static int rows(Activity a) {
        RecyclerView r = a.findViewById(R.id.recycler);
        // Returns -1 while the adapter holds a different number of items than laid-out rows, for
        // example 2 items and 0 children, so a wait for a count passes only once the rows are
        // drawn.
        return r.getAdapter().getItemCount() == r.getChildCount() ? r.getChildCount() : -1;
    }

    private static View row(Activity a, int i) {
        // Uses laid-out child order, which is why rows() waits until every item is laid out.
        return ((RecyclerView) a.findViewById(R.id.recycler)).getChildAt(i);
    }

    private static String text(Object root, int id) {
        // Looks the view up from an activity, a dialog or a row view.
        View v = root instanceof Activity ? ((Activity) root).findViewById(id)
                : root instanceof Dialog ? ((Dialog) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private void until(BooleanSupplier cond) {
        // Polls up to 200 times with 50 ms of idling each, about 10 seconds in all, and then
        // checks once more so that a timeout fails with a message.
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) idle(50);
        assertTrue("condition not reached", cond.getAsBoolean());
    }
}
