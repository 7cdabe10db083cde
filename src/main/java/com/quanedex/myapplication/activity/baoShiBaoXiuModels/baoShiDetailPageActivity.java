package com.quanedex.myapplication.activity.baoShiBaoXiuModels;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanedex.myapplication.NewDateBean.OrderDetailBean;
import com.quanedex.myapplication.NewsCallBack.BaoXiuDetailCallback;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RequestBean.RequestIdBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.GlideUtil;
import com.quanedex.myapplication.Utils.ListViewUtil;
import com.quanedex.myapplication.Utils.PickUtil;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.View.MyDialog2;
import com.quanedex.myapplication.View.NetShowUtil;
import com.quanedex.myapplication.activity.baoShiBaoXiuModels.Adapter.BaoShiDetailListViewAdapter;
import com.quanedex.myapplication.base.BaseActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Shows one ticket's details, fetched using the "id" extra. Depending on the ticket's workStatus,
 * the bottom button either withdraws the ticket or opens the evaluation page.
 */
public class baoShiDetailPageActivity extends BaseActivity {

    @BindView(R.id.tv_fanghao)
    TextView tvFanghao;
    @BindView(R.id.tv_baoxiutype)
    TextView tvBaoxiutype;
    @BindView(R.id.ll_baoxiutype)
    LinearLayout llBaoxiutype;
    @BindView(R.id.tv_guzhangtype)
    TextView tvGuzhangtype;
    @BindView(R.id.ll_gztype)
    LinearLayout llGztype;
    @BindView(R.id.tv_baoxiuren)
    TextView tvBaoxiuren;
    @BindView(R.id.tv_order_tibaodianhua)
    TextView tvOrderTibaodianhua;
    @BindView(R.id.tv_order_tibaodianimgae)
    ImageView tvOrderTibaodianimgae;
    @BindView(R.id.tv_yuxuantime)
    TextView tvYuxuantime;
    @BindView(R.id.tv_order_yezhuxiangg_tilte)
    TextView tvOrderYezhuxianggTilte;
    @BindView(R.id.tv_shoufeijine)
    TextView tvShoufeijine;
    @BindView(R.id.ll_shoufeijiner)
    LinearLayout llShoufeijiner;
    @BindView(R.id.view_shoufeijiner)
    View viewShoufeijiner;
    @BindView(R.id.ll_suoyongshichang)
    LinearLayout llSuoyongshichang;
    @BindView(R.id.view_suoyongshichang)
    View viewSuoyongshichang;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.ll_xing)
    LinearLayout llXing;
    @BindView(R.id.view_xing)
    View viewXing;
    @BindView(R.id.tv_order_pingjianeirong)
    TextView tvOrderPingjianeirong;
    @BindView(R.id.ll_pingjianeirong)
    LinearLayout llPingjianeirong;
    @BindView(R.id.ll_order_yezhuxiangg_tilte)
    LinearLayout llOrderYezhuxianggTilte;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.bt_sumbit_order)
    Button btSumbitOrder;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_weixiuren)
    TextView tvWeixiuren;
    @BindView(R.id.tv_finishtime)
    TextView tvFinishtime;
    @BindView(R.id.tv_chuli_result)
    TextView tvChuliResult;
    @BindView(R.id.im_chulidianimgae)
    ImageView imChulidianimgae;
    private String companyid = "";
    private String depid = "";
    private String depname = "";
    private String takeUserId = "";
    private String takeUsername = "";
    private String ticketTypeId = "";
    private String id = "";
    private String workStatus = "";
    private String time = "";
    private String Type = "";
    private String dataSort = "";
    @BindView(R.id.tv_weixiujieguo_tilte)
    TextView tvWeixiujieguoTilte;
    @BindView(R.id.tv_chuliliucheng_title)
    TextView tvChuliliuchengTitle;
    @BindView(R.id.ll_chulijieguo)
    LinearLayout llChulijieguo;
    @BindView(R.id.ll_chuli_result_tilte)
    LinearLayout llChuliResultTilte;
    @BindView(R.id.rl_weixiutupian)
    RelativeLayout rlWeixiutupian;
    @BindView(R.id.view_weixiutupian)
    View viewWeixiutupian;
    @BindView(R.id.ll_chuliliucheng)
    LinearLayout llChuliliucheng;
    private ArrayList<OrderDetailBean.DataBean> dataBeanList;
    private ArrayList<OrderDetailBean.DataBean.TicketFlowListBean> ticketFlowListBeans;
    BaoShiDetailListViewAdapter baoShiDetailListViewAdapter;
    Dialog loadingDialog, withdrawDialog;

    @Override
    protected void initView() {
        // The same id is sent as the order id by both the detail request and the withdraw request,
        // and it is passed on to the evaluation page.
        id = getIntent().getStringExtra("id");
        companyid = SPUtil.getcompanyId(baoShiDetailPageActivity.this);
        ticketFlowListBeans = new ArrayList<>();
        dataBeanList = new ArrayList<>();
        baoShiDetailListViewAdapter = new BaoShiDetailListViewAdapter(ticketFlowListBeans, this);
        listview.setAdapter(baoShiDetailListViewAdapter);
        // Sizes the list from its rows while it is still empty. This is repeated after every
        // refill in getOrderById.
        ListViewUtil.setListViewHeightBasedOnChildren(listview);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, not just the first. Returning from the evaluation page
        // therefore shows the new status and rating without any extra signalling.
        getOrderById(id);
    }

    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("工单详情");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_shi_detail_page);
        ButterKnife.bind(this);

    }

    /**
     * Loads the ticket and rebinds every section. It is safe to run repeatedly because the flow
     * list is cleared before refilling.
     */
    private void getOrderById(final String orderId) {
        // Each call's callbacks dismiss that call's own dialog, so a second call before the first
        // finishes leaves no dialog behind.
        final Dialog loading = loadingDialog = PickUtil.createLoadingDialog(this, "正在加载");
        final Map headerMap = new HashMap<>();
        // String concatenation turns a null session id into the text "null" rather than omitting
        // the header.
        headerMap.put("Cookie", "" + SPUtil.getUserSessionId(baoShiDetailPageActivity.this));
        OkHttpUtils
                .postString()
                .headers(headerMap)
                .url(Constant.BaseUrl + "property-owner-web/ticket/total/detail")
                .content(new Gson().toJson(new RequestIdBean(orderId)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Accept-Language", "zh-CN,zh")
                .build()
                .execute(new BaoXiuDetailCallback() {
                    @Override
                    public void onError(Call call, Exception e, int code) {
                        Log.e("工单详情", "onResponse: " + e);
                        loading.dismiss();
                    }

                    @Override
                    public void onResponse(OrderDetailBean data, int code) {
                        Log.e("工单详情", "onResponse: " + new Gson().toJson(data));
                        loading.dismiss();
                        // Only httpCode "0" changes the screen. Any other code leaves the previous
                        // content in place; the loading dialog is already gone.
                        if (data.getHttpCode().equals("0")) {

                            try {
                                // These fields must be set before initShowLayout runs, because it
                                // switches on the workStatus field, not on the bean passed in.
                                depid = data.getData().getTakeDepId();
                                companyid = data.getData().getCompanyId();
                                depname = data.getData().getTakerDepName();
                                ticketTypeId = data.getData().getTicketTypeId();
                                workStatus = data.getData().getWorkStatus();
                                dataSort = data.getData().getReporterResource();

                                //房号
                                tvFanghao.setText(data.getData().getOwnerCode());
                                //报修类型（ 个人报修[0]; 公共报事[1] ）
                                String ticketType = data.getData().getTicketType();
                                // Values other than "0" and "1" leave whatever text the view
                                // already had.
                                switch (ticketType) {
                                    case "0":
                                        tvBaoxiutype.setText("个人报修");
                                        break;
                                    case "1":
                                        tvBaoxiutype.setText("公共报事");
                                        break;
                                }
                                //故障类型
                                tvGuzhangtype.setText(data.getData().getTicketTypeName());
                                //报修人
                                tvBaoxiuren.setText(data.getData().getReporterName());
                                //提报电话
                                tvOrderTibaodianhua.setText(data.getData().getReporterPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                                //预选时间
                                tvYuxuantime.setText(data.getData().getFixTimeStart());
                                //报修人照片
                                GlideUtil.setImageUrl(baoShiDetailPageActivity.this, data.getData().getReporterImage(), tvOrderTibaodianimgae);

                                // Any exception above skips the remaining setters and the layout
                                // switch. The flow list below is still refreshed.
                                initShowLayout(data.getData());
                            } catch (Exception e) {
                            }
                            scrollView.scrollTo(0, 0);
                            //工单流程
                            ticketFlowListBeans.clear();
                            ticketFlowListBeans.addAll(data.getData().getTicketFlowList());
                            baoShiDetailListViewAdapter.notifyDataSetChanged();
                            // Re-measured after the adapter change, so the height matches the new
                            // row count.
                            ListViewUtil.setListViewHeightBasedOnChildren(listview);

                        }
                    }
                });
    }

    /**
     * Chooses which sections and which button to show. Status decides the base layout; the fee and
     * rating blocks then override parts of it.
     */
    private void initShowLayout(OrderDetailBean.DataBean data) {
        int type = -1;
        // Maps status to layout: "0" and "3" share the withdraw layout, "1" and "2" share the
        // read-only layout, and "4" gets the evaluate layout. An unknown status keeps -1, so no
        // branch runs and the views stay as they were.
        switch (workStatus) {
            case "0":
                type = 1;
                break;
            case "1":
                type = 2;
                break;
            case "2":
                type = 3;
                break;
            case "3":
                type = 0;
                break;
            case "4":
                type = 4;
                break;
        }
        //工单综合处理
        switch (type) {
            case 0:
            case 1:

                llBaoxiutype.setEnabled(true);
                llGztype.setEnabled(true);
                tvWeixiujieguoTilte.setVisibility(View.GONE);
                llChuliResultTilte.setVisibility(View.GONE);
                tvOrderYezhuxianggTilte.setVisibility(View.GONE);
                llOrderYezhuxianggTilte.setVisibility(View.GONE);
                btSumbitOrder.setVisibility(View.VISIBLE);
                btSumbitOrder.setText("撤回");
                btSumbitOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setShowDialog(id);
                    }
                });

                break;
            case 2:
            case 3:
                llBaoxiutype.setEnabled(false);
                llGztype.setEnabled(false);
                tvWeixiujieguoTilte.setVisibility(View.VISIBLE);
                llChulijieguo.setVisibility(View.VISIBLE);
                llSuoyongshichang.setVisibility(View.GONE);
                viewSuoyongshichang.setVisibility(View.GONE);
                rlWeixiutupian.setVisibility(View.GONE);
                viewWeixiutupian.setVisibility(View.GONE);
                llChulijieguo.setVisibility(View.GONE);
                tvOrderYezhuxianggTilte.setVisibility(View.GONE);
                llOrderYezhuxianggTilte.setVisibility(View.GONE);
                btSumbitOrder.setVisibility(View.GONE);
                break;

            case 4:
                llBaoxiutype.setEnabled(false);
                llGztype.setEnabled(false);
                tvOrderYezhuxianggTilte.setVisibility(View.GONE);
                llOrderYezhuxianggTilte.setVisibility(View.GONE);
                btSumbitOrder.setVisibility(View.VISIBLE);
                btSumbitOrder.setText("立即评价");
                tvWeixiuren.setText(data.getTakeUserName());
                tvFinishtime.setText(PickUtil.timeToHour(data.getProcessLength()) + "");
                GlideUtil.setImageUrl(this, data.getProcessResultImage(), imChulidianimgae);
                tvChuliResult.setText(data.getProcessResultText());
                // Text longer than 13 characters is left-aligned; shorter text is right-aligned
                // next to its label. The same rule is used for the comment text below.
                if (data.getProcessResultText().length() > 13) {
                    tvChuliResult.setGravity(Gravity.LEFT);
                } else {
                    tvChuliResult.setGravity(Gravity.RIGHT);
                }
                btSumbitOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(baoShiDetailPageActivity.this, pingjianeirongPageActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }
                });
                break;
        }

        // The fee row appears only for status "4" with a non-empty fee. This block hides the star
        // and comment rows, and the next block shows them again when a rating exists, so these two
        // blocks must stay in this order.
        if ((data.getWorkFee().length() == 0) || (!"4".equals(this.workStatus))) {
        } else {
            tvOrderYezhuxianggTilte.setVisibility(View.VISIBLE);
            llOrderYezhuxianggTilte.setVisibility(View.VISIBLE);
            llShoufeijiner.setVisibility(View.VISIBLE);
            viewShoufeijiner.setVisibility(View.VISIBLE);
            llXing.setVisibility(View.GONE);
            viewXing.setVisibility(View.GONE);
            llPingjianeirong.setVisibility(View.GONE);
            try {
                tvShoufeijine.setText(data.getWorkFee() + "");
            } catch (Exception e) {
                tvShoufeijine.setText(data.getWorkFee() + "");
            }
        }
        //评星展示
        if ((data.getCommentLevel().length() == 0) || "0".equals(data.getCommentLevel())) {

        } else {
            tvOrderYezhuxianggTilte.setVisibility(View.VISIBLE);
            llOrderYezhuxianggTilte.setVisibility(View.VISIBLE);
            llXing.setVisibility(View.VISIBLE);
            viewXing.setVisibility(View.VISIBLE);
            llPingjianeirong.setVisibility(View.VISIBLE);
            btSumbitOrder.setVisibility(View.GONE);
            tvOrderPingjianeirong.setText(data.getCommentContent() + "");
            if (data.getCommentContent().length() > 13) {
                tvOrderPingjianeirong.setGravity(Gravity.LEFT);
            } else {
                tvOrderPingjianeirong.setGravity(Gravity.RIGHT);
            }
            ratingbar.setIsIndicator(true);

            try {
                // The level becomes the number of stars drawn, e.g. "4" draws four stars. A level
                // that is not an integer hides the bar instead.
                ratingbar.setNumStars(Integer.valueOf(data.getCommentLevel()));
            } catch (Exception e) {
                ratingbar.setVisibility(View.GONE);
            }

        }
    }

    // 拦截对话框上的返回键
    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Consumes only the first back event, so back cannot close the confirm dialog. Repeats
            // and all other keys fall through to default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false; // 默认返回 false
            }
        }
    };

    /**
     * Asks for confirmation before withdrawing the ticket with the given id.
     */
    private void setShowDialog(final String orderId) {
        final MyDialog2 myDialog2 = new MyDialog2(this, R.layout.dialog_clear, new int[]{R.id.btn_p, R.id.btn_n}, R.id.content_dialog, "确定要撤回吗？");
        myDialog2.setOnKeyListener(keylistener);
        myDialog2.show();
        myDialog2.setOnCenterItemClickListener(new MyDialog2.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(MyDialog2 dialog, View view) {
                switch (view.getId()) {
                    // btn_p only closes the dialog; btn_n sends the withdraw request and then
                    // closes it.
                    case R.id.btn_p:
                        myDialog2.dismiss();
                        break;
                    case R.id.btn_n:
                        totaldelete(orderId);
                        myDialog2.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Withdraws the ticket. The reply is parsed with the detail callback, but only its httpCode
     * and msg are read.
     */
    private void totaldelete(final String orderId) {
        withdrawDialog = PickUtil.createLoadingDialog(this, "正在加载");
        final Map headerMap = new HashMap<>();
        headerMap.put("Cookie", "" + SPUtil.getUserSessionId(baoShiDetailPageActivity.this));
        OkHttpUtils
                .postString()
                .headers(headerMap)
                .url(Constant.BaseUrl + "property-owner-web/ticket/total/delete")
                .content(new Gson().toJson(new RequestIdBean(orderId)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Accept-Language", "zh-CN,zh")
                .build()
                .execute(new BaoXiuDetailCallback() {
                    @Override
                    public void onError(Call call, Exception e, int code) {
                        Log.e("撤单", "onResponse: " + e);
                        withdrawDialog.dismiss();
                    }

                    @Override
                    public void onResponse(OrderDetailBean data, int code) {
                        Log.e("撤单", "onResponse: " + new Gson().toJson(data));
                        withdrawDialog.dismiss();
                        // On success the page closes, because the withdrawn ticket has nothing
                        // left to show. Other codes are passed with their message to NetShowUtil.
                        if (data.getHttpCode().equals("0")) {
                            Toast.makeText(baoShiDetailPageActivity.this, "撤回成功", Toast.LENGTH_SHORT).show();

                            finish();
                        } else {
                            NetShowUtil.ShowTos(data.getHttpCode(), baoShiDetailPageActivity.this, data.getMsg());
                        }
                    }
                });
    }

    /**
     * Formats in / fen with two decimals, e.g. txfloat(1, 3) gives "0.33" and txfloat(150, 100)
     * gives "1.50". Float division by zero does not throw, so a zero fen does not reach the "0"
     * fallback.
     */
    public static String txfloat(int in, int fen) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            String p = decimalFormat.format((float) in / (float) fen);//format 返回的是字符串
            return p;
        } catch (Exception e) {
            return "0";
        }
    }
}
