/*
 * Walks the property payment screens against the test server, whose JSON store server.db() the
 * test reads and edits directly. open logs in, settles chosen bills into charges and backdates
 * each to a given age, then opens 物业缴费. Its ViewPager holds page 0 unpaid, 1 settling and 2 paid.
 * Row helpers fetch laid-out view holders, and confirm answers the shared confirm dialog. The
 * tests cover totals and settling, countdown and timeout, cancelling from the bill page or a row,
 * quick refresh, leaving while requests are pending, and the paid detail and receipt pages.
 */
package com.quanedex.myapplication.wuyejiaofei;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanedex.myapplication.HomeActivity;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RobolectricApp;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.activity.wuYeJiaoFeiModels.billDetailPageActivity;
import com.quanedex.myapplication.activity.wuYeJiaoFeiModels.dingDanDetailPageActivity;
import com.quanedex.myapplication.activity.wuYeJiaoFeiModels.jieSuanPageActivity;
import com.quanedex.myapplication.activity.wuYeJiaoFeiModels.wuyejiaofeiHomePageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Property payment: settling, cancelling, awaiting payment, paid records (物业缴费) from Home, against the backend replacement. */
public class WuYeJiaoFeiTest extends RobolectricApp {

    /** Logs in through Home, settles bl3, bl4... as charges the given minutes old, opens 物业缴费. */
    private wuyejiaofeiHomePageActivity open(double... chargeAges) throws Exception {
        HomeActivity home = ownerHome();
        for (int i = 0; i < chargeAges.length; i++) {
            // Bills are numbered from bl3: open(0, 70) settles bl3 as just created and bl4 as 70
            // minutes old.
            charge("bl" + (3 + i), chargeAges[i]);
        }
        click(home.findViewById(R.id.wuyejiaof));
        return next(wuyejiaofeiHomePageActivity.class);
    }

    /** Settles one bill through the server, as created minutes ago. */
    private void charge(String bill, double minutes) throws Exception {
        // One bill per charge, under the fixed company c1 and item i1.
        String body = "{\"companyId\":\"c1\",\"itemId\":\"i1\",\"ids\":[\"" + bill + "\"]}";
        Request r = new Request.Builder().url(Constant.BaseUrl + "property-owner-web/financialTotal/bill/charge")
                .header("Cookie", SPUtil.getUserSessionId(app))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        // The reply's data.id names the new charge record.
        String id = JsonParser.parseString(new OkHttpClient().newCall(r).execute().body().string())
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        // Minutes become milliseconds before subtracting: 70 minutes is 4200000 ms back, 29.92 is
        // 1795200 ms.
        String created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - (long) (minutes * 60000)));
        // createTime and feeDate are both rewritten on the stored record; the settling tab
        // measures its 30-minute window from createTime.
        charge(id).addProperty("createTime", created);
        charge(id).addProperty("feeDate", created);
    }

    private JsonObject charge(String id) {
        // Linear scan by id; null when no charge matches.
        for (JsonElement c : server.db().getAsJsonArray("charges")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(id)) return c.getAsJsonObject();
        }
        return null;
    }

    private String billStatus(String id) {
        // Reads a bill's status: "1" while it sits in a charge, "0" once cancelled, as the tests
        // assert.
        for (JsonElement b : server.db().getAsJsonArray("bills")) {
            if (b.getAsJsonObject().get("id").getAsString().equals(id)) return b.getAsJsonObject().get("status").getAsString();
        }
        return null;
    }

    private View tab(wuyejiaofeiHomePageActivity w, int i) {
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, and a page
        // is found only once the pager has created it.
        return w.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_fragment + ":" + i).getView();
    }

    private RecyclerView list(View root) {
        return root.findViewById(R.id.recycler);
    }

    private View row(RecyclerView list, int i) {
        // Null while row i is not laid out, so callers wait for the list first.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The text of a view in row i, "" while the row is not laid out. */
    private String text(RecyclerView list, int i, int id) {
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
        return h == null ? "" : text(h.itemView, id);
    }

    /** Answers the confirm dialog shown last: 确定 (btn_n) or 取消 (btn_p). */
    private void confirm(String question, int button) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The question is read from the decor view before tapping, so an unexpected dialog fails
        // here.
        assertEquals(question, text(d.getWindow().getDecorView(), R.id.content_dialog));
        click(d.findViewById(button));
    }

    @Test
    public void settleUnpaidBillsThenCancelOnTheBill() throws Exception {
        wuyejiaofeiHomePageActivity w = open();
        View unpaid = tab(w, 0);
        RecyclerView bills = list(unpaid);
        // The unpaid list must hold five bills before any tapping.
        waitFor(() -> bills.getAdapter().getItemCount() == 5);
        png(w, "bills-unpaid");
        click(row(bills, 0));
        click(row(bills, 1));
        // Amounts are kept in fen and shown in yuan, so the first two rows' 16210 fen shows as
        // 162.10.
        assertEquals("162.10", text(unpaid, R.id.tv_heji));
        // Select-all picks all five rows in place of the partial choice, 44090 fen; a second tap
        // clears them all.
        click(unpaid.findViewById(R.id.checkbox_qx));
        assertEquals("440.90", text(unpaid, R.id.tv_heji));
        click(unpaid.findViewById(R.id.checkbox_qx));
        assertEquals("0.00", text(unpaid, R.id.tv_heji));

        // The confirm is asked even with nothing chosen; only after 确定 does the empty-selection
        // toast appear.
        click(unpaid.findViewById(R.id.btn_jiesuan));
        confirm("确定是否结算吗？", R.id.btn_n);
        assertEquals("请选择需要结算的费项", toast());

        // Rows 2 and 3 make a 158.80 bill, and their bills turn to status "1" on the server.
        click(row(bills, 2));
        click(row(bills, 3));
        click(unpaid.findViewById(R.id.btn_jiesuan));
        confirm("确定是否结算吗？", R.id.btn_n);
        jieSuanPageActivity bill = next(jieSuanPageActivity.class);
        RecyclerView lines = bill.findViewById(R.id.recycler);
        waitFor(() -> lines.getAdapter().getItemCount() == 2);
        png(bill, "bills-bill");
        assertEquals("物业账单", text(bill.findViewById(R.id.toolbar), R.id.toolbar_center_tv));
        assertEquals("阳光花园1-1-101", text(bill, R.id.tv_fanghao));
        assertTrue(text(bill, R.id.tv_piaojunum).startsWith("NO"));
        assertEquals("158.80", text(bill, R.id.tv_sfhj));
        assertEquals("物业费", text(lines, 0, R.id.tv_name_js));
        assertEquals("120.00", text(lines, 0, R.id.tv_qian_js));
        assertEquals("1", billStatus("bl5"));

        // 取消 keeps the page and the status; 确定 cancels, closes the page and returns both bills to
        // "0".
        click(bill.findViewById(R.id.btn_quxiao));
        confirm("确定要取消结算吗？", R.id.btn_p);
        assertTrue(!bill.isFinishing() && "1".equals(billStatus("bl5")));
        click(bill.findViewById(R.id.btn_quxiao));
        confirm("确定要取消结算吗？", R.id.btn_n);
        waitFor(bill::isFinishing);
        assertEquals("您已取消结算", toast());
        assertEquals("0", billStatus("bl5"));
        assertEquals("0", billStatus("bl6"));
    }

    @Test
    public void settlingCountsDownOrTimesOutThenCancelARow() throws Exception {
        // bl3 is fresh, while bl4 at 70 minutes is past the 30-minute window.
        wuyejiaofeiHomePageActivity w = open(0, 70);
        click(w.findViewById(R.id.tv_jiesuanzhong));
        idle(600);
        RecyclerView rows = list(tab(w, 1));
        // The fresh row starts at 29 minutes left; waiting for its text to change shows the
        // countdown ticks.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && text(rows, 0, R.id.tv_daojishi).contains("剩余时间29分"));
        String left = text(rows, 0, R.id.tv_daojishi);
        waitFor(() -> !text(rows, 0, R.id.tv_daojishi).equals(left));
        png(w, "bills-settling");
        assertTrue(text(rows, 0, R.id.tv_daojishi).matches("待支付，剩余时间29分\\d+秒"));
        assertTrue(text(rows, 0, R.id.tv_jeisuan1).startsWith("票据编号：NO"));
        assertEquals("120.0", text(rows, 0, R.id.tv_jeisuan3));
        // The old row shows the timeout text and refuses payment with a toast.
        assertEquals("支付超时，请重新结算", text(rows, 1, R.id.tv_daojishi));
        click(row(rows, 1).findViewById(R.id.tv_fukuan));
        assertEquals("支付超时，请重新结算!", toast());

        idle(1000);
        // Cancelling the fresh row leaves only the timed-out one. bl3 returns to "0" while bl4
        // stays "1", so timing out alone does not release a bill.
        click(row(rows, 0).findViewById(R.id.tv_quxiao));
        confirm("确定要取消结算吗？", R.id.btn_n);
        waitFor(() -> "您已取消结算".equals(toast()) && rows.getAdapter().getItemCount() == 1);
        assertEquals("支付超时，请重新结算", text(rows, 0, R.id.tv_daojishi));
        assertEquals("0", billStatus("bl3"));
        assertEquals("1", billStatus("bl4"));
    }

    /** A row that runs out times out, and the other rows keep counting down. */
    @Test
    public void settlingRowRunsOutWhileOthersCount() throws Exception {
        // 29.92 minutes leaves 4.8 s before bl4 reaches 30, so row 1 times out during the wait and
        // row 0 must still tick after that.
        wuyejiaofeiHomePageActivity w = open(0, 29.92);
        click(w.findViewById(R.id.tv_jiesuanzhong));
        RecyclerView rows = list(tab(w, 1));
        waitFor(() -> text(rows, 1, R.id.tv_daojishi).equals("支付超时，请重新结算"));
        String left = text(rows, 0, R.id.tv_daojishi);
        waitFor(() -> !text(rows, 0, R.id.tv_daojishi).equals(left));
    }

    /** A pull within a second of the last load ends at once and keeps the rows. */
    @Test
    public void quickPullEndsTheRefresh() throws Exception {
        wuyejiaofeiHomePageActivity w = open(0);
        // Opening 已缴费 makes the pager create page 2, so both the settling and paid pages can be
        // pulled.
        click(w.findViewById(R.id.tv_yijiaofei));
        for (int i = 1; i <= 2; i++) {
            View tab = tab(w, i);
            waitFor(() -> list(tab).getAdapter().getItemCount() == 1);
            SmartRefreshLayout l = tab.findViewById(R.id.refreshLayout);
            // The pull comes within a second of the load, so the refresh must end without
            // reloading and the single row stays.
            pull(l, 400);
            waitFor(() -> l.getState() == RefreshState.None);
            assertEquals(1, list(tab).getAdapter().getItemCount());
        }
    }

    /** Leaving 物业缴费 while a cancel and the 结算中 and 已缴费 lists are still on the way. */
    @Test
    public void leavingWhileRequestsRun() throws Exception {
        ownerHome();
        charge("bl3", 0);
        // Built through a controller so the activity can later be paused, stopped and destroyed by
        // hand.
        ActivityController<wuyejiaofeiHomePageActivity> c = Robolectric.buildActivity(wuyejiaofeiHomePageActivity.class).setup();
        View tab = tab(c.get(), 1);
        waitFor(() -> text(list(tab), 0, R.id.tv_daojishi).length() > 0);
        // Waits out the one-second tap guard so the cancel tap counts.
        Thread.sleep(1000);
        // Plain performClick starts the cancel, the refresh and the paid load without idling, so
        // they are still pending when the page is destroyed.
        row(list(tab), 0).findViewById(R.id.tv_quxiao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_n).performClick();
        pull(tab.findViewById(R.id.refreshLayout), 400);
        c.get().findViewById(R.id.tv_yijiaofei).performClick();
        c.pause().stop().destroy();
        // Late replies arrive after destroy; the cancel must still have reached the server.
        idle(600);
        assertEquals("0", billStatus("bl3"));
    }

    @Test
    public void paidChargeOrderDetailAndReceipt() throws Exception {
        wuyejiaofeiHomePageActivity w = open();
        click(w.findViewById(R.id.tv_yijiaofei));
        idle(600);
        RecyclerView rows = list(tab(w, 2));
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        png(w, "bills-paid");
        // The paid list shows 155.6 while the detail pages show two decimals.
        assertEquals("流水编号：p1", text(rows, 0, R.id.tv_yijeisuan));
        assertEquals("票据编号：NO0000000001", text(rows, 0, R.id.tv_yijeisuan1));
        assertEquals("155.6", text(rows, 0, R.id.tv_yijeisuan3));

        click(row(rows, 0).findViewById(R.id.tv_chakan));
        dingDanDetailPageActivity order = next(dingDanDetailPageActivity.class);
        RecyclerView lines = order.findViewById(R.id.recycler);
        waitFor(() -> lines.getAdapter().getItemCount() == 2);
        png(order, "bills-order");
        assertEquals("阳光花园1-1-101", text(order, R.id.tv_fanghao));
        // Order lines 物业费 120.00 and 水费 35.60 add up to the 155.60 on the receipt.
        assertEquals("水费", text(lines, 1, R.id.tv_name_js));
        assertEquals("35.60", text(lines, 1, R.id.tv_qian_js));

        click(row(rows, 0).findViewById(R.id.tv_piaoju));
        billDetailPageActivity receipt = next(billDetailPageActivity.class);
        RecyclerView fees = receipt.findViewById(R.id.recycler);
        waitFor(() -> fees.getAdapter().getItemCount() == 2);
        png(receipt, "bills-receipt");
        assertEquals("p1", text(receipt, R.id.tv_bill_liushuinumber));
        assertEquals("NO0000000001", text(receipt, R.id.tv_bill_piaojuhao));
        assertEquals("1-1-101", text(receipt, R.id.tv_bill_fanghao));
        assertEquals("¥ 155.60", text(receipt, R.id.tv_bill_heji));
        assertEquals("张三", text(receipt, R.id.tv_bill_jiaofeiren));
        assertEquals("微信", text(receipt, R.id.tv_bill_jiaofeifangshi));
        assertEquals("阳光物业服务有限公司", text(receipt, R.id.tv_bill_shoukuandanw));
        assertEquals("物业费", text(fees, 0, R.id.tv_pj_item_name));
        assertEquals("¥ 120.00", text(fees, 0, R.id.tv_pj_item_pian));
    }

    @Test
    public void receiptNamesEachPayType() {
        ownerHome();
        String[] names = {"现金", "微信", "支付宝", "银行卡", "扫码支付", "组合支付"};
        for (int i = 0; i < names.length; i++) {
            // feePayType is rewritten on p1 before each open; type i+1 maps to names[i], so "3"
            // reads 支付宝.
            charge("p1").addProperty("feePayType", String.valueOf(i + 1));
            billDetailPageActivity receipt = start(billDetailPageActivity.class,
                    new Intent(app, billDetailPageActivity.class).putExtra("id", "p1"));
            // The payer field filling in marks the receipt as loaded.
            waitFor(() -> text(receipt, R.id.tv_bill_jiaofeiren).length() > 0);
            assertEquals(names[i], text(receipt, R.id.tv_bill_jiaofeifangshi));
        }
    }
}
