/*
 * Shows a paged list of repair and report tickets for one month of one year. The user picks the
 * month from a twelve-cell grid and steps the year with arrow buttons. Company, item and room code
 * are read from SPUtil at setup. The chosen range is held in timeTipStart and timeTipEnd and sent,
 * with a page number, to a JSON POST endpoint; each accepted reply is appended to dataBeanList,
 * the list the adapter was built with. Pull-to-refresh, onResume and every month or year change go
 * through getRefresh, which restarts at page 1, while pull-up goes through getMore and adds one
 * page. The toolbar's right button opens the camera page once camera, storage and audio
 * permissions are all granted, and tapping a row opens the detail page for that ticket.
 */
package com.quanedex.myapplication.activity.baoShiBaoXiuModels;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.myapplication.NewDateBean.TotalListDataBean;
import com.quanedex.myapplication.NewsCallBack.TotalListCallBack;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RequestBean.TotalListBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.PickUtil;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.activity.baoShiBaoXiuModels.Adapter.TotalListAdapter;
import com.quanedex.myapplication.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class baoShiBaoXiuPageActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.rl6)
    RelativeLayout rl6;
    @BindView(R.id.rl7)
    RelativeLayout rl7;
    @BindView(R.id.rl8)
    RelativeLayout rl8;
    @BindView(R.id.rl9)
    RelativeLayout rl9;
    @BindView(R.id.rl10)
    RelativeLayout rl10;
    @BindView(R.id.rl11)
    RelativeLayout rl11;
    @BindView(R.id.rl12)
    RelativeLayout rl12;
    @BindView(R.id.class_header)
    ClassicsHeader classHeader;
    /**
     * Tapping this image toggles the second month row in onViewClicked, and months_Tag records
     * which state the row is in.
     */
    @BindView(R.id.iv_month_tag)
    ImageView ivMonthTag;
    @BindView(R.id.rl13)
    RelativeLayout rl13;
    @BindView(R.id.rl14)
    RelativeLayout rl14;
    TextView tv13, tv14;
    @BindView(R.id.ll_month1)
    LinearLayout llMonth1;
    /**
     * Second row of months. setMoRenMoths shows it when the starting month is 08 to 12, and the
     * month tag toggles it after that.
     */
    @BindView(R.id.ll_month2)
    LinearLayout llMonth2;
    TotalListAdapter totalListAdapter;
    //第二行月份是否展开   0：收起     1：展开
    private int months_Tag = 0;
    //页码数
    private int page = 1;
    //页容量
    private String pageSize = "10";
    /**
     * Backing list for totalListAdapter. getRefresh clears it, each accepted reply appends to it,
     * and item clicks read ticket ids from it by position.
     */
    private List<TotalListDataBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Read once from SPUtil in initDate and sent unchanged with every list request, like itemId
     * and ownerCode below.
     */
    private String companyId = "";
    private String itemId = "";
    //房间编码
    private String ownerCode = "";
    //时间结束点   时间始点
    private String timeTipEnd = "", timeTipStart = "";
    //月份  年份 点击对应月份时变动
    private String yue = "", year = "";
    /**
     * Total pages as reported by the last reply that left the list non-empty. It starts at 0, so a
     * load-more before any such reply only shows the no-more toast.
     */
    private int pageCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_shi_bao_xiu_page);
        // Must follow setContentView, because binding looks up the annotated views in the layout
        // that was just inflated.
        ButterKnife.bind(this);


    }

    @Override
    protected void initView() {
        tvLeft.setText("<");
        tvRight.setText(">");
        // initDate has to run before initClick, because initClick attaches the item listener to
        // totalListAdapter, which initDate creates. Both use the bound views, so they only work
        // after ButterKnife.bind.
        initDate();
        checkPermission();
        initClick();
    }

    private void initDate() {
        // Pull-down goes through getRefresh and its 1000 ms guard, and pull-up goes through
        // getMore.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMore();
            }
        });
        // The adapter is given dataBeanList itself. The code then changes that list in place and
        // calls notifyDataSetChanged instead of handing the adapter new lists.
        totalListAdapter = new TotalListAdapter(R.layout.item_total_list_layout, dataBeanList);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(totalListAdapter);
        companyId = SPUtil.getcompanyId(this);
        itemId = SPUtil.getitemId(this);
        ownerCode = SPUtil.getroomCode(this);
        String yearmonth = PickUtil.YYYYMM();
        // The part before the first hyphen is taken as the year and the part after as the month.
        // setMoRenMoths matches only two-digit strings such as "08", so any other month form
        // highlights no cell.
        String[] yearmonthsplit = yearmonth.split("-");
        //年份和月份
        yue = yearmonthsplit[1];
        year = yearmonthsplit[0];
        //设置当前年份
        tvYear.setText(year);
        //根据月份设置选中状态
        setMoRenMoths(yue);
        // Read after setMoRenMoths, which may already have shown the second row, so the flag
        // matches the screen. Otherwise, for a starting month of 08 to 12, the first tag tap would
        // try to show a row that is already visible.
        months_Tag = llMonth2.getVisibility() == View.VISIBLE ? 1 : 0;
        // These one-argument PickUtil calls take only the month, while setMonths later uses the
        // two-argument forms with the year. These bounds apply to any getRefresh that runs before
        // a month or year is picked.
        timeTipStart = PickUtil.getFirstDayOfMonth(Integer.valueOf(yue));
        timeTipEnd = PickUtil.getLastDayOfMonth(Integer.valueOf(yue));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the activity comes back to the foreground, for example after
        // the camera or detail page, subject to the 1000 ms guard in getRefresh.
        getRefresh();
    }

    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("报事报修");
        mBarRightTxt.setText("新增");
        mBarRightTxt.setTextColor(getResources().getColor(R.color.black1));
        mBarRightTxt.setVisibility(View.VISIBLE);
    }

    private void initClick() {
        mBarRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission request runs when any of the four permissions is denied. Only with
                // all four granted does the camera page open directly.
                if (ContextCompat.checkSelfPermission(baoShiBaoXiuPageActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(baoShiBaoXiuPageActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(baoShiBaoXiuPageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(baoShiBaoXiuPageActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    // All four permissions are requested together under code 200, the same code
                    // that checkPermission uses. This tap then ends without opening the camera
                    // page; a later tap with all four granted takes the else branch.
                    ActivityCompat.requestPermissions(baoShiBaoXiuPageActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 200);
                } else {
                    startActivity(new Intent(baoShiBaoXiuPageActivity.this, CameraPageActivity.class));
                }
            }
        });

        //增加年份
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the year changes. setMonths reloads month yue in the new year and leaves
                // the highlighted cell as it is. For example, yue "08" gives 8 through
                // Integer.valueOf, and setMonths then stores yue back as "8".
                year = String.valueOf(Integer.valueOf(year) + 1);
                tvYear.setText(year);
                setMonths(year, Integer.valueOf(yue));
            }
        });
        //查看往年月份
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the right arrow, one year back, with the same month kept.
                year = String.valueOf(Integer.valueOf(year) - 1);
                tvYear.setText(year);
                setMonths(year, Integer.valueOf(yue));

            }
        });

        //点击进入详情页面
        totalListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    Intent intent = new Intent(baoShiBaoXiuPageActivity.this, baoShiDetailPageActivity.class);
                    // position indexes dataBeanList directly, since that is the list the adapter
                    // shows. If building or starting the intent throws, the exception is caught
                    // and the tap opens nothing.
                    intent.putExtra("id", dataBeanList.get(position).getId());
                    startActivity(intent);
                } catch (Exception e) {

                }

            }
        });

    }

    /**
     * ButterKnife routes taps on the twelve month cells and on the month tag to this method. Each
     * month case greys every cell, marks the tapped one, and then reloads through setMonths using
     * the year currently shown.
     */
    @OnClick({R.id.rl1, R.id.rl2, R.id.rl3, R.id.rl4, R.id.rl5, R.id.rl6, R.id.rl7, R.id.rl8, R.id.rl9, R.id.rl10, R.id.rl11, R.id.rl12, R.id.iv_month_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_month_tag:
                // months_Tag is the only record of the row state, so it is flipped together with
                // the visibility on each tap.
                if (months_Tag == 0) {
                    llMonth2.setVisibility(View.VISIBLE);
                    months_Tag = 1;
                } else {
                    llMonth2.setVisibility(View.GONE);
                    months_Tag = 0;

                }
                break;
            case R.id.rl1:
                setmonthgrey();
                tv1.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv1.setTextColor(getResources().getColor(R.color.white));
                setMonths(year, 1);
                break;
            case R.id.rl2:
                setmonthgrey();
                tv2.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv2.setTextColor(getResources().getColor(R.color.white));
                setMonths(year, 2);
                break;
            case R.id.rl3:
                setmonthgrey();
                tv3.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv3.setTextColor(getResources().getColor(R.color.white));
                setMonths(year, 3);
                break;
            case R.id.rl4:
                setmonthgrey();
                tv4.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv4.setTextColor(getResources().getColor(R.color.white));
                setMonths(year, 4);
                break;
            case R.id.rl5:
                setmonthgrey();
                tv5.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv5.setTextColor(getResources().getColor(R.color.white));
                setMonths(year, 5);
                break;
            case R.id.rl6:
                setmonthgrey();
                tv6.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv6.setTextColor(getResources().getColor(R.color.white));
                setMonths(year, 6);
                break;
            case R.id.rl7:
                setmonthgrey();
                tv7.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv7.setTextColor(getResources().getColor(R.color.white));
                setMonths(year, 7);
                break;
            case R.id.rl8:
                setmonthgrey();
                tv8.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv8.setTextColor(getResources().getColor(R.color.white));
                setMonths(year, 8);
                break;
            case R.id.rl9:
                setmonthgrey();
                tv9.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv9.setTextColor(getResources().getColor(R.color.white));
                setMonths(year, 9);
                break;
            case R.id.rl10:
                setmonthgrey();
                tv10.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv10.setTextColor(getResources().getColor(R.color.white));
                setMonths(year, 10);
                break;
            case R.id.rl11:
                setmonthgrey();
                tv11.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv11.setTextColor(getResources().getColor(R.color.white));
                setMonths(year, 11);
                break;
            case R.id.rl12:
                setmonthgrey();
                tv12.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv12.setTextColor(getResources().getColor(R.color.white));
                setMonths(year, 12);
                break;
        }
    }

    /**
     * Resets all twelve cells to a white background with grey text. setBackgroundColor replaces
     * the highlight drawable, so calling this before marking a cell leaves exactly one month
     * highlighted.
     */
    private void setmonthgrey() {
        tv1.setBackgroundColor(getResources().getColor(R.color.white));
        tv1.setTextColor(getResources().getColor(R.color.gray_two));
        tv2.setBackgroundColor(getResources().getColor(R.color.white));
        tv2.setTextColor(getResources().getColor(R.color.gray_two));
        tv3.setBackgroundColor(getResources().getColor(R.color.white));
        tv3.setTextColor(getResources().getColor(R.color.gray_two));
        tv4.setBackgroundColor(getResources().getColor(R.color.white));
        tv4.setTextColor(getResources().getColor(R.color.gray_two));
        tv5.setBackgroundColor(getResources().getColor(R.color.white));
        tv5.setTextColor(getResources().getColor(R.color.gray_two));
        tv6.setBackgroundColor(getResources().getColor(R.color.white));
        tv6.setTextColor(getResources().getColor(R.color.gray_two));
        tv7.setBackgroundColor(getResources().getColor(R.color.white));
        tv7.setTextColor(getResources().getColor(R.color.gray_two));
        tv8.setBackgroundColor(getResources().getColor(R.color.white));
        tv8.setTextColor(getResources().getColor(R.color.gray_two));
        tv9.setBackgroundColor(getResources().getColor(R.color.white));
        tv9.setTextColor(getResources().getColor(R.color.gray_two));
        tv10.setBackgroundColor(getResources().getColor(R.color.white));
        tv10.setTextColor(getResources().getColor(R.color.gray_two));
        tv11.setBackgroundColor(getResources().getColor(R.color.white));
        tv11.setTextColor(getResources().getColor(R.color.gray_two));
        tv12.setBackgroundColor(getResources().getColor(R.color.white));
        tv12.setTextColor(getResources().getColor(R.color.gray_two));
    }

    private void getMore() {
        // Compares page with the pageCount from the last non-empty reply. While page is not past
        // it, the method advances page and requests that page with the current range, and onError
        // steps page back if the request fails. Once page is past it, the method only ends both
        // spinners and shows the toast.
        if (page > pageCount) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            Toast.makeText(this, "没有更多数据了！", Toast.LENGTH_SHORT).show();
        } else {
            page++;
            getData(companyId, itemId, ownerCode, String.valueOf(page), pageSize, timeTipEnd, timeTipStart);

        }


    }


    private long lastClick;// 上次点击的时间
    private int reload;// 第几次刷新，旧请求的回复据此丢弃

    /**
     * Calls within 1000 ms of the previous accepted call are dropped and end the refresh spinner;
     * a month tap or year arrow clears lastClick first, so a new range always reloads. lastClick
     * is stamped only after the request is sent, so a dropped call does not extend the window.
     */
    private void getRefresh() {
        // Example: onResume at 5000 ms sets lastClick near 5000, and a pull at 5800 gives 800 ≤
        // 1000, so the pull is dropped. setMonths sets lastClick to 0, which makes the difference
        // large, so a range change always passes.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            refreshLayout.finishRefresh();
            return;
        }
        page = 1;
        // reload is bumped before the list is cleared and the new request sent. Any reply still
        // pending from an earlier page or range then carries a stale gen and is ignored, so it
        // cannot land in the fresh list.
        reload++;
        dataBeanList.clear();
        totalListAdapter.notifyDataSetChanged();
        getData(companyId, itemId, ownerCode, String.valueOf(page), pageSize, timeTipEnd, timeTipStart);
        lastClick = System.currentTimeMillis();
    }

    /**
     * 请求报事报修列表
     */
    private void getData(String companyId, String itemId, String ownerCode, String pageNo, String pageSize, String endTime, String startTime) {
        Map<String, String> headerMap = new HashMap<>();
        // The session id from SPUtil is sent as the whole Cookie header value.
        headerMap.put("Cookie", "" + SPUtil.getUserSessionId(this));
        Gson gson = new Gson();
        // The end time comes before the start time in this signature. Both callers pass timeTipEnd
        // and then timeTipStart, and the values go on to TotalListBean in that same order.
        TotalListBean detailListBean = new TotalListBean(companyId, itemId, ownerCode, pageNo, pageSize, endTime, startTime);
        // Captures which reload this request belongs to. Both callbacks compare it with the
        // current reload when the reply arrives.
        final int gen = reload;
        // Posts the TotalListBean as a JSON body to the ticket list path under Constant.BaseUrl.
        // TotalListCallBack delivers the reply as a TotalListDataBean.
        OkHttpUtils.postString().url(Constant.BaseUrl + "property-owner-web/ticket/total/list").headers(headerMap).content(gson.toJson(detailListBean)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new TotalListCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (gen == reload && !pageNo.equals("1")) page--;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                Log.e("报事报修列表", "e: " + e);
            }

            @Override
            public void onResponse(TotalListDataBean response, int id) {
                // A reply to a request sent before the last reload belongs to a list already cleared.
                if (gen != reload) return;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                Log.e("报事报修列表", "onResponse: " + gson.toJson(response));
                // httpCode is compared with the string "0". Only that value takes the success
                // branch.
                if (response.getHttpCode().equals("0")) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    List<TotalListDataBean.DataBean> dataBeanNew = response.getData();
                    // Results are appended rather than replaced, so pages accumulate across
                    // load-more. Only getRefresh empties the list first, and replies sent before
                    // it are dropped above.
                    dataBeanList.addAll(dataBeanNew);
                    // The check is on the whole accumulated list, not on this reply. An empty
                    // reply after earlier pages still updates pageCount, but an empty first page
                    // leaves pageCount at its earlier value and skips the notify, which getRefresh
                    // already did when it cleared the list.
                    if (dataBeanList.size() != 0) {
                        totalListAdapter.notifyDataSetChanged();
                        pageCount = Integer.valueOf(response.getPages());
                    }
                    //停止刷新
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        refreshLayout.finishRefresh();
                    }
                    //停止加载
                    if (refreshLayout.getState() == RefreshState.Loading) {
                        refreshLayout.finishLoadMore();
                    }

                } else {

                    // Any other code ends both spinners and leaves the list unchanged, which means
                    // empty if this was a refresh.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    //停止刷新
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        refreshLayout.finishRefresh();
                    }
                    //停止加载
                    if (refreshLayout.getState() == RefreshState.Loading) {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }


    /**
     * 点击不同月份设置不同的数据   page=1  清空集合数据
     *
     * @param y 年份
     * @param m 月份
     */
    private void setMonths(String y, int m) {
        // Stores the month without a leading zero and rebuilds both bounds from y and m. It zeroes
        // lastClick so the guard in getRefresh cannot swallow the reload. Every caller passes the
        // current year field as y.
        yue = String.valueOf(m);
        timeTipStart = PickUtil.getFirstDayOfMonth(Integer.valueOf(y), m);
        timeTipEnd = PickUtil.getLastDayOfMonth(Integer.valueOf(y), m);
        lastClick = 0;
        getRefresh();
    }

    /**
     * 设置默认月份的选中
     */
    private void setMoRenMoths(String month) {

        // Called only from initDate with the two-digit month from PickUtil.YYYYMM, not with yue
        // after setMonths has rewritten it. Cases 08 to 12 also show the second row.
        switch (month) {
            case "01":
                tv1.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv1.setTextColor(getResources().getColor(R.color.white));
                break;
            case "02":
                tv2.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv2.setTextColor(getResources().getColor(R.color.white));
                break;
            case "03":
                tv3.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv3.setTextColor(getResources().getColor(R.color.white));
                break;
            case "04":
                tv4.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv4.setTextColor(getResources().getColor(R.color.white));
                break;
            case "05":
                tv5.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv5.setTextColor(getResources().getColor(R.color.white));
                break;
            case "06":
                tv6.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv6.setTextColor(getResources().getColor(R.color.white));
                break;
            case "07":
                tv7.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv7.setTextColor(getResources().getColor(R.color.white));
                break;
            case "08":
                tv8.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv8.setTextColor(getResources().getColor(R.color.white));
                llMonth2.setVisibility(View.VISIBLE);
                break;
            case "09":
                tv9.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv9.setTextColor(getResources().getColor(R.color.white));
                llMonth2.setVisibility(View.VISIBLE);
                break;
            case "10":
                tv10.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv10.setTextColor(getResources().getColor(R.color.white));
                llMonth2.setVisibility(View.VISIBLE);
                break;
            case "11":
                tv11.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv11.setTextColor(getResources().getColor(R.color.white));
                llMonth2.setVisibility(View.VISIBLE);
                break;
            case "12":
                tv12.setBackground(getResources().getDrawable(R.drawable.chengse_shape));
                tv12.setTextColor(getResources().getColor(R.color.white));
                llMonth2.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 权限设置
     */
    private void checkPermission() {

        // At setup this asks only for write storage, under request code 200. The rationale toast
        // appears when the system reports that it should, and the request is made either way.
        if (ActivityCompat.checkSelfPermission(baoShiBaoXiuPageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 没有写文件的权限，去申请写文件的权限，系统会弹出权限许可对话框
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "请开通相关权限，否则无法正常使用本应用！", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
        }
    }

}
