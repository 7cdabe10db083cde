/*
 * Drives the repair-report screens under Robolectric, as a logged-in owner would. Each UI test
 * logs in through Home and opens the list, then taps, pulls, or opens the camera, detail and
 * rating pages, and checks the text and toasts shown once the app's HTTP replies have arrived. The
 * helpers share two fields: listCtl and lastLoad. controller() stamps lastLoad when a screen is
 * created. afterThrottle() waits until more than 1.1 s have passed since that stamp and stamps it
 * again, so every tap that reloads the list goes through it. The last test calls PickUtil
 * directly, with no screen.
 */
package com.quanedex.myapplication;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quanedex.myapplication.NewDateBean.TotalListDataBean;
import com.quanedex.myapplication.Utils.PickUtil;
import com.quanedex.myapplication.activity.baoShiBaoXiuModels.Adapter.TotalListAdapter;
import com.quanedex.myapplication.activity.baoShiBaoXiuModels.CameraPageActivity;
import com.quanedex.myapplication.activity.baoShiBaoXiuModels.baoShiBaoXiuPageActivity;
import com.quanedex.myapplication.activity.baoShiBaoXiuModels.baoShiDetailPageActivity;
import com.quanedex.myapplication.activity.baoShiBaoXiuModels.pingjianeirongPageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Repair reports (browse by month, report, details and progress, withdraw, rate), from 物业社区 → 报事报修, against the backend replacement. */
public class RepairTest extends RobolectricApp {

    /**
     * Set only by openList(). back() pauses and resumes it when a child page has finished, which
     * makes the list reload.
     */
    private ActivityController<baoShiBaoXiuPageActivity> listCtl;
    /**
     * Wall-clock time in ms of the last load the test triggered. controller() and afterThrottle()
     * write it.
     */
    private long lastLoad;

    /** Logs in as the seeded owner through Home and opens 报事报修 (this month's rows loaded). */
    private baoShiBaoXiuPageActivity openList() {
        // ownerHome() has already logged in and stored the room. The tile only starts the list
        // activity, and controller() picks that up from the started-activity queue.
        click(ownerHome().findViewById(R.id.baoshibaoxiu));
        listCtl = controller(baoShiBaoXiuPageActivity.class);
        baoShiBaoXiuPageActivity list = listCtl.get();
        // The rows arrive after an asynchronous request, so reading the count at once would give
        // 0.
        waitFor(() -> count(list) > 0);
        return list;
    }

    /** Creates the activity the app started last and keeps its controller, to come back to it. */
    private <T extends Activity> ActivityController<T> controller(Class<T> c) {
        // getNextStartedActivity pops the intent. Checking the class here makes a wrong navigation
        // fail with a clear message instead of a failed cast later.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(c.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume. Unlike start() in the base class, this keeps the
        // controller so the screen can be paused and resumed later.
        ActivityController<T> ctl = Robolectric.buildActivity(c, intent).setup();
        // The new screen loads on resume, so this counts as a load for the one-second throttle.
        lastLoad = System.currentTimeMillis();
        idle(300);
        return ctl;
    }

    /** Back on a screen: it resumes (and reloads). */
    private void back(ActivityController<?> ctl) {
        afterThrottle();
        // Pausing and then resuming is what returning from a finished child page looks like to the
        // screen.
        ctl.pause().resume();
        idle(300);
    }

    /** The list reloads at most once a second, by the wall clock. */
    private void afterThrottle() {
        // 1100 ms leaves 100 ms of margin over the one-second limit.
        waitFor(() -> System.currentTimeMillis() - lastLoad > 1100);
        lastLoad = System.currentTimeMillis();
    }

    private void networkIdle() {
        // Zero running calls on the shared OkHttp dispatcher means every reply is back. waitFor
        // then idles the main looper once more, so the callbacks posted to it run before any
        // assertion.
        waitFor(() -> OkHttpUtils.client.dispatcher().runningCallsCount() == 0);
    }

    private static int count(Activity list) {
        // Counts the adapter's items rather than the child views, so rows scrolled out of sight
        // are included.
        return ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount();
    }

    /** Row i of the list, scrolled into view. */
    private View row(Activity list, int i) {
        RecyclerView rv = list.findViewById(R.id.recycler);
        // findViewHolderForAdapterPosition returns null for a position that has no bound holder.
        // Scrolling to it and idling for a layout pass makes sure one is bound.
        rv.scrollToPosition(i);
        idle(50);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private void tapAndReload(baoShiBaoXiuPageActivity list, View v, int rows) {
        // Waiting first keeps the throttle from swallowing the reload that this tap starts.
        afterThrottle();
        click(v);
        networkIdle();
        // rows is the count expected after the reload, for example 1 for the previous month and 0
        // for the year before.
        assertEquals(rows, count(list));
    }

    /** A finger drag on the refresh layout, then its request comes back. */
    private void pullAndLoad(View v, float dy) {
        // Following pull(), a positive dy drags down to refresh and a negative dy drags up to load
        // the next page.
        pull(v, dy);
        networkIdle();
    }

    private void waitForPicture(View v, int id) {
        // A ColorDrawable counts as "not yet loaded". The wait ends once the image loader has put
        // anything else in the view.
        waitFor(() -> !(((ImageView) v.findViewById(id)).getDrawable() instanceof ColorDrawable));
    }

    /** Taps the list row whose fault text is given and opens its details. */
    private ActivityController<baoShiDetailPageActivity> openDetail(baoShiBaoXiuPageActivity list, String fault) {
        // Rows are fetched with row() on each pass, so the click lands on a view that is bound to
        // position i right now.
        for (int i = 0; i < count(list); i++) {
            if (text(row(list, i), R.id.tv_guzhangleix).equals("故障类型:" + fault)) {
                click(row(list, i));
                ActivityController<baoShiDetailPageActivity> ctl = controller(baoShiDetailPageActivity.class);
                // The detail page fills its fault field from its own request. Matching it confirms
                // that the page for this row has loaded.
                waitFor(() -> text(ctl.get(), R.id.tv_guzhangtype).equals(fault));
                return ctl;
            }
        }
        // Reached only when no row's fault text matches.
        throw new AssertionError("no row " + fault);
    }

    @Test
    public void browseByMonth() {
        baoShiBaoXiuPageActivity list = openList();
        int month = LocalDate.now().getMonthValue();
        // Month cells are looked up by name at run time, for example "tv3" in March. A white text
        // colour marks the selected month.
        TextView cell = list.findViewById(list.getResources().getIdentifier("tv" + month, "id", list.getPackageName()));
        assertEquals(0xFFFFFFFF, cell.getCurrentTextColor());
        // The seeded data has three reports in the current month.
        assertEquals(3, count(list));
        waitForPicture(row(list, 0), R.id.iv_total3);
        png(list, "repair-list");
        View first = row(list, 0);
        // tv_total1 starts with today's ISO date, for example "2025-03-14".
        assertTrue(text(first, R.id.tv_total1).startsWith(LocalDate.now().toString()));
        assertEquals("已报修", text(first, R.id.tv_total2));
        assertEquals("报修类型:个人报修", text(first, R.id.tv_baoxiuleixing));
        assertEquals("故障类型:厨房水管漏水", text(first, R.id.tv_guzhangleix));

        // t4 was reported 40 days ago, in the previous month; the year arrows keep the month.
        int prev = LocalDate.now().minusDays(40).getMonthValue();
        // For example, on 2025-03-14 the day 40 days back is 2025-02-02, so this taps "rl2".
        int id = list.getResources().getIdentifier("rl" + prev, "id", list.getPackageName());
        tapAndReload(list, list.findViewById(id), 1);
        assertEquals("已接单", text(row(list, 0), R.id.tv_total2));
        tapAndReload(list, list.findViewById(R.id.tv_left), 0);
        // In that example the year label shows 2024 after the left arrow, with 0 rows. The right
        // arrow then returns to 2025 and its single row.
        assertEquals(String.valueOf(LocalDate.now().minusDays(40).getYear() - 1), text(list, R.id.tv_year));
        tapAndReload(list, list.findViewById(R.id.tv_right), 1);
        // Selecting the current month again brings back its three rows.
        tapAndReload(list, list.findViewById(list.getResources().getIdentifier("rl" + month, "id", list.getPackageName())), 3);

        View refresh = list.findViewById(R.id.refreshLayout);
        // A pull-down reloads too, so it must also wait out the throttle.
        afterThrottle();
        pullAndLoad(refresh, 400);
        assertEquals(3, count(list));
        // Past the last page: no row comes twice, then the end is told.
        pullAndLoad(refresh, -400);
        assertEquals(3, count(list));
        // The second pull-up asks past the end. The toast is the only sign of that.
        pullAndLoad(refresh, -400);
        assertEquals("没有更多数据了！", toast());
        assertEquals(3, count(list));
    }

    /** Month taps, year arrows and a pull right after a reload: each shows its own rows, and the pull ends. */
    @Test
    public void quickReloads() {
        baoShiBaoXiuPageActivity list = openList();
        // Both month cells are looked up once so they can be tapped repeatedly without the
        // throttle wait.
        View prev = list.findViewById(list.getResources().getIdentifier("rl" + LocalDate.now().minusDays(40).getMonthValue(), "id", list.getPackageName()));
        View cur = list.findViewById(list.getResources().getIdentifier("rl" + LocalDate.now().getMonthValue(), "id", list.getPackageName()));
        tapAndReload(list, prev, 1);
        // Unlike tapAndReload, there is no wait here, so this tap comes within a second of the
        // previous load. The current month's three rows must still appear.
        click(cur);
        networkIdle();
        assertEquals(3, count(list));
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        pullAndLoad(refresh, 400);
        // RefreshState.None after the pull means the refresh header finished, even though the pull
        // came right after a reload.
        assertEquals(RefreshState.None, refresh.getState());
        // A reply that comes after the next reload is not added to its rows.
        tapAndReload(list, list.findViewById(R.id.tv_left), 0);
        // performClick() with no idle, so the year change and the month tap are sent back to back.
        // Only the month tapped last, with its 1 row, may show.
        list.findViewById(R.id.tv_right).performClick();
        prev.performClick();
        networkIdle();
        assertEquals(1, count(list));
    }

    /** A row bound again to a report without an appointment time shows none. */
    @Test
    public void rowWithoutAppointment() {
        baoShiBaoXiuPageActivity list = openList();
        TotalListAdapter adapter = (TotalListAdapter) ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter();
        // The bean has only workStatus and ticketType, so every other field, the appointment time
        // included, is null. Replacing the item and notifying rebinds row 0 without any network
        // call.
        adapter.getData().set(0, new Gson().fromJson("{\"workStatus\":\"0\",\"ticketType\":\"0\"}", TotalListDataBean.DataBean.class));
        adapter.notifyDataSetChanged();
        assertEquals("", text(row(list, 0), R.id.tv_yuyueshijian));
    }

    /** 新增 with storage granted but not the camera: the permissions are asked for, no camera page. */
    @Test
    public void addAsksForMissingPermission() {
        baoShiBaoXiuPageActivity list = openList();
        // The other permissions stay granted from the base class setup, so only the camera is
        // missing.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        click(list.findViewById(R.id.toolbar_right_tv));
        assertEquals(Manifest.permission.CAMERA, shadowOf(list).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request as a started activity with this action, and
        // no camera page is started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void reportNewRepair() throws Exception {
        baoShiBaoXiuPageActivity list = openList();
        click(list.findViewById(R.id.toolbar_right_tv));
        CameraPageActivity camera = next(CameraPageActivity.class);
        // A 60×60 solid-colour PNG in the cache dir stands as the photo the picker will return.
        File photo = new File(app.getCacheDir(), "leak.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(camera.findViewById(R.id.bt_paizhao));
        // Tapping bt_paizhao starts the image picker for a result. The test then plays the
        // picker's part.
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), pick.intent.getComponent().getClassName());
        ImageItem item = new ImageItem();
        item.path = photo.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Delivers the result code and item list in the form ImagePicker returns them.
        shadowOf(camera).receiveResult(pick.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // Lets any call set off by the pick finish before the form is filled.
        networkIdle();
        // The public choice is what later shows as "公共报事" in the list.
        click(camera.findViewById(R.id.rb_gonggong));
        ((TextView) camera.findViewById(R.id.et_guzhang)).setText("电梯按钮失灵");
        ((TextView) camera.findViewById(R.id.et_time)).setText("2026-12-20 10:00");
        waitForPicture(camera.getWindow().getDecorView(), R.id.iv_photo);
        png(camera, "repair-new");
        click(camera.findViewById(R.id.btn_tijiao));
        // The page closes itself after a successful submit.
        waitFor(() -> camera.isFinishing());
        assertEquals("提交成功", toast());

        back(listCtl);
        // Resuming the list reloads it, and the new report takes the count from 3 to 4. It is
        // listed first.
        waitFor(() -> count(list) == 4);
        View first = row(list, 0);
        assertEquals("已报修", text(first, R.id.tv_total2));
        assertEquals("报修类型:公共报事", text(first, R.id.tv_baoxiuleixing));
        assertEquals("故障类型:电梯按钮失灵", text(first, R.id.tv_guzhangleix));
        assertEquals("预约时间:2026-12-20 10:00", text(first, R.id.tv_yuyueshijian));
        waitForPicture(first, R.id.iv_total3);
    }

    @Test
    public void detailsOfFinishedReport() {
        baoShiBaoXiuPageActivity list = openList();
        // This report is finished (work state 4), so its detail carries a result, a fee, a
        // duration and a rate button.
        baoShiDetailPageActivity d = openDetail(list, "卫生间门锁损坏").get();
        waitForPicture(d.getWindow().getDecorView(), R.id.im_chulidianimgae);
        png(d, "repair-detail-4");
        assertEquals("1-1-101", text(d, R.id.tv_fanghao));
        assertEquals("个人报修", text(d, R.id.tv_baoxiutype));
        assertEquals("张三", text(d, R.id.tv_baoxiuren));
        // The phone number shows with its middle four digits masked.
        assertEquals("138****0000", text(d, R.id.tv_order_tibaodianhua));
        assertEquals("维修员老刘", text(d, R.id.tv_weixiuren));
        // The duration is formatted by PickUtil.timeToHour. For example, 5400 seconds gives
        // "1h30m0s", as the last test checks.
        assertEquals("1h30m0s", text(d, R.id.tv_finishtime));
        assertEquals("已更换新门锁，测试正常", text(d, R.id.tv_chuli_result));
        assertEquals("50.00", text(d, R.id.tv_shoufeijine));
        ListView flow = d.findViewById(R.id.listview);
        // Four process steps, from report to completion. Each row shows the step name, the person
        // and a masked phone.
        assertEquals(4, flow.getAdapter().getCount());
        assertEquals("报修     张三", text(flow.getChildAt(0), R.id.tv_proces_name));
        assertEquals("完成     维修员老刘", text(flow.getChildAt(3), R.id.tv_proces_name));
        assertEquals("136****0002", text(flow.getChildAt(3), R.id.tv_proces_phone));
        assertEquals("立即评价", text(d, R.id.bt_sumbit_order));
    }

    @Test
    public void withdrawAfterConfirm() {
        baoShiBaoXiuPageActivity list = openList();
        baoShiDetailPageActivity d = openDetail(list, "厨房水管漏水").get();
        // The first tap only opens the confirm dialog. btn_p closes it and leaves the report,
        // while btn_n confirms the withdraw.
        click(d.findViewById(R.id.bt_sumbit_order));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定要撤回吗？", text(dialog.getWindow().getDecorView(), R.id.content_dialog));
        click(dialog.findViewById(R.id.btn_p));
        assertFalse(dialog.isShowing());
        assertFalse(d.isFinishing());
        click(d.findViewById(R.id.bt_sumbit_order));
        dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_n));
        waitFor(() -> d.isFinishing());
        assertEquals("撤回成功", toast());
        back(listCtl);
        // After the withdraw, the month drops from three rows to two, and neither remaining row is
        // the withdrawn one.
        waitFor(() -> count(list) == 2);
        for (int i = 0; i < 2; i++) {
            assertFalse(text(row(list, i), R.id.tv_guzhangleix).contains("厨房水管漏水"));
        }
    }

    @Test
    public void rateFinishedReport() {
        baoShiBaoXiuPageActivity list = openList();
        ActivityController<baoShiDetailPageActivity> ctl = openDetail(list, "卫生间门锁损坏");
        baoShiDetailPageActivity d = ctl.get();
        click(d.findViewById(R.id.bt_sumbit_order));
        pingjianeirongPageActivity rate = next(pingjianeirongPageActivity.class);
        // The count is taken before the empty submit. With no rating, the page shows no toast and
        // stays open.
        int toasts = ShadowToast.shownToastCount();
        click(rate.findViewById(R.id.btn_tijiao));
        networkIdle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(rate.isFinishing());
        ((RatingBar) rate.findViewById(R.id.ratingbar)).setRating(4);
        // The label follows the rating. Four stars read "好".
        assertEquals("好", text(rate, R.id.tv_pingjia));
        ((TextView) rate.findViewById(R.id.et_pingjianeirong)).setText("师傅很细心");
        png(rate, "repair-rate");
        click(rate.findViewById(R.id.btn_tijiao));
        waitFor(() -> rate.isFinishing());
        assertEquals("评价成功", toast());

        // Resuming the detail page reloads it, and the stored rating and text now appear.
        back(ctl);
        waitFor(() -> d.findViewById(R.id.ll_xing).getVisibility() == View.VISIBLE);
        png(d, "repair-detail-rated");
        // The rated detail shows the rating as its number of stars.
        assertEquals(4, ((RatingBar) d.findViewById(R.id.ratingbar)).getNumStars());
        assertEquals("师傅很细心", text(d, R.id.tv_order_pingjianeirong));
        // Once the report is rated, the bottom button is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.bt_sumbit_order).getVisibility());
    }

    /** Which bottom button each work state shows: 0 and 3 withdraw, 1 and 2 none, 4 rate. */
    @Test
    public void bottomButtonByState() {
        // Home is used only to log in. Each detail page is then started directly with a report id.
        ownerHome();
        // Each case gives the report id, the expected button text (null means hidden) and the work
        // state used in the screenshot name.
        String[][] cases = {{"t1", "撤回", "0"}, {"t2", "撤回", "3"}, {"t3", "立即评价", "4"}, {"t4", null, "2"}};
        for (String[] c : cases) {
            baoShiDetailPageActivity d = start(baoShiDetailPageActivity.class,
                    new Intent(app, baoShiDetailPageActivity.class).putExtra("id", c[0]));
            // A non-empty reporter name is the sign that the detail request has returned.
            waitFor(() -> text(d, R.id.tv_baoxiuren).length() > 0);
            View button = d.findViewById(R.id.bt_sumbit_order);
            if (c[1] == null) {
                assertEquals(View.GONE, button.getVisibility());
            } else {
                assertEquals(View.VISIBLE, button.getVisibility());
                assertEquals(c[1], text(d, R.id.bt_sumbit_order));
            }
            // For t3 the name would be repair-detail-4, which detailsOfFinishedReport already
            // saves.
            if (!c[0].equals("t3")) {
                png(d, "repair-detail-" + c[2]);
            }
        }
    }

    /** Month ranges of the repair list, and the repair duration. */
    @Test
    public void monthRangesAndDuration() {
        int year = LocalDate.now().getYear();
        for (int m = 1; m <= 12; m++) {
            java.time.YearMonth ym = java.time.YearMonth.of(year, m);
            // The one-argument forms use the current year. Each is checked against YearMonth for
            // all twelve months.
            assertEquals(ym.atDay(1) + " 00:00:00", PickUtil.getFirstDayOfMonth(m));
            assertEquals(ym.atEndOfMonth() + " 23:59:59", PickUtil.getLastDayOfMonth(m));
        }
        assertEquals("2024-02-01 00:00:00", PickUtil.getFirstDayOfMonth(2024, 2));
        // The two-argument form takes an explicit year: 2024 is a leap year, so February ends on
        // the 29th, and in 2023 on the 28th.
        assertEquals("2024-02-29 23:59:59", PickUtil.getLastDayOfMonth(2024, 2));
        assertEquals("2023-02-28 23:59:59", PickUtil.getLastDayOfMonth(2023, 2));
        assertEquals("2025-04-30 23:59:59", PickUtil.getLastDayOfMonth(2025, 4));
        assertEquals("2025-12-31 23:59:59", PickUtil.getLastDayOfMonth(2025, 12));

        // The input is seconds. For example, 3725 = 3600 + 120 + 5 gives "1h2m5s". 90000 gives 25
        // hours, with no rollover to days, and an empty string gives "0".
        assertEquals("1h30m0s", PickUtil.timeToHour("5400"));
        assertEquals("1h2m5s", PickUtil.timeToHour("3725"));
        assertEquals("0h0m59s", PickUtil.timeToHour("59"));
        assertEquals("25h0m0s", PickUtil.timeToHour("90000"));
        assertEquals("0", PickUtil.timeToHour(""));
    }
}
