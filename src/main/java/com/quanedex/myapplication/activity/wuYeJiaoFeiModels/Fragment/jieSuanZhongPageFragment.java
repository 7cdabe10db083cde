/*
 * Shows a paged list from the pay list endpoint, queried with paystate "0", and gives each row a
 * 30-minute countdown from its creation time. initData wires the list and the SmartRefreshLayout
 * gestures: getRefresh restarts at page 1 and getMore appends the next page, both through getData.
 * On success getData recomputes every row and restarts a one-second Timer in setDakaData, whose
 * ticks recompute elapsed time per row. Rows 30 minutes old, or created on another day, become
 * type "1"; the rest get their remaining time from setDaojiShi. A row's cancel button opens a
 * confirm dialog that calls paylistcancel, which reloads the list on success.
 */
package com.quanedex.myapplication.activity.wuYeJiaoFeiModels.Fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanedex.myapplication.NewDateBean.BaseInfo;
import com.quanedex.myapplication.NewDateBean.PayListDataBean;
import com.quanedex.myapplication.NewsCallBack.BaseCallback;
import com.quanedex.myapplication.NewsCallBack.PayListCallback;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RequestBean.PayListBean;
import com.quanedex.myapplication.RequestBean.RequestIdBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.PickUtil;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.View.MyDialog2;
import com.quanedex.myapplication.View.NetShowUtil;
import com.quanedex.myapplication.activity.wuYeJiaoFeiModels.Adapter.jieSuanZhongListAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 物业缴费fragment 结算中界面
 */


public class jieSuanZhongPageFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.class_header)
    ClassicsHeader classHeader;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;


    /**
     * Backing list handed to the adapter in initData; later code mutates it in place and then
     * calls notifyDataSetChanged. Both the network callbacks and the timer work on it on the UI
     * thread.
     */
    List<PayListDataBean.DataBean> dataBeans;
    jieSuanZhongListAdapter jieSuanListAdapter;
    private String companyId = "";
    private String itemId = "";
    private String roomId = "";
    /**
     * One-based page number sent with each query; getRefresh resets it to 1 and getMore advances
     * it.
     */
    private int page = 1;
    private String pageSize = "10";
    /**
     * Total pages from the last response that left the list non-empty; it stays 0 until then, so
     * getMore reports no more data before any rows have loaded.
     */
    private int pageCount;
    /**
     * Single countdown timer; setDakaData replaces it on every successful load, and onDestroy
     * cancels it.
     */
    Timer timer;
    /**
     * Scratch values that setDakaData overwrites for each row before passing them to setDaojiShi,
     * so they only hold the last row's countdown.
     */
    private int minute = 30;
    private int second = 00;

    public jieSuanZhongPageFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments Bundle, so they survive the fragment being recreated by
     * the framework.
     */
    public static jieSuanZhongPageFragment newInstance(String param1, String param2) {
        jieSuanZhongPageFragment fragment = new jieSuanZhongPageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned view is bound by ButterKnife; the Unbinder is kept so onDestroyView can
        // release the bound fields.
        View view = inflater.inflate(R.layout.fragment_yijiaofei_page, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound recycler and refreshLayout, which initData uses
        // straight away.
        initData();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets refreshLayout to null, and the getData callbacks test for that before
        // touching the view.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks so no Runnable is posted for a fragment that is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Puts the countdown scratch fields at -1 after the timer is stopped.
        minute = -1;
        second = -1;
        super.onDestroy();
    }

    private void initData() {
        dataBeans = new ArrayList<>();
        jieSuanListAdapter = new jieSuanZhongListAdapter(R.layout.item_jiesuanzhong_layout, dataBeans);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(jieSuanListAdapter);
        // Company, item and room ids are read once here and reused unchanged for every page
        // request.
        companyId = SPUtil.getcompanyId(getContext());
        itemId = SPUtil.getitemId(getContext());
        roomId = SPUtil.getroomId(getContext());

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
        // Blocks touches on the list while a refresh or load-more is in progress, so rows cannot
        // be clicked while the list is being cleared or extended.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        // First load; it goes through the same 1000 ms throttle as a pull-to-refresh, and
        // lastClick starts at 0, so this call always goes out.
        getRefresh();
        initClick();
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false); // 防止刷新闪屏
    }

    private void initClick() {
        // Both buttons read the row from the adapter's current data at the clicked position.
        jieSuanListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_fukuan:
                    // Only type "1", which the timer sets once a row is 30 minutes old or from
                    // another day, reacts here, with a timeout message; any other type does
                    // nothing in this handler.
                    switch (jieSuanListAdapter.getData().get(position).getType()) {
                        case "1":
                            Toast.makeText(getContext(), "支付超时，请重新结算!", Toast.LENGTH_SHORT).show();
                            break;
                    }
                    break;
                case R.id.tv_quxiao:
                    // Passes the row's id to the dialog, which sends it to the cancel endpoint if
                    // confirmed.
                    setShowDialog(jieSuanListAdapter.getData().get(position).getId());

                    break;
            }
        });
    }


    private void getMore() {
        // On or past the last page, both indicators are stopped, because this may be reached from
        // either gesture.
        if (page >= pageCount) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            Toast.makeText(getContext(), "没有更多数据了！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: with pages "3" from the server, load-more moves page from 1 to 2 to 3, and the
        // next gesture hits the check above and stops.
        page += 1;
        getData(companyId, "0", itemId, String.valueOf(page), pageSize, roomId);
    }

    private long lastClick;

    private void getRefresh() {
        // Calls within 1000 ms of the last issued refresh only end the refresh header. This
        // includes the reload after a cancel, and lastClick is only updated once a request goes out.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            refreshLayout.finishRefresh();
            return;
        }
        page = 1;
        // Clearing the list and notifying the adapter before the request keeps old rows from being
        // doubled when the first page is appended.
        dataBeans.clear();
        jieSuanListAdapter.notifyDataSetChanged();
        getData(companyId, "0", itemId, String.valueOf(page), pageSize, roomId);
        lastClick = System.currentTimeMillis();
    }

    /**
     * Posts the query as JSON built from PayListBean and sends the stored session id as the Cookie
     * header; results are appended to dataBeans, never replacing it.
     */
    private void getData(String companyid, String paystate, String itemid, String pageNo, String pageSize, String room_id) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Cookie", SPUtil.getUserSessionId(getContext()) + "");
        OkHttpUtils
                .postString()
                .url(Constant.BaseUrl + "property-owner-web/financialTotal/pay/list")
                .headers(headers)
                .content(new Gson().toJson(new PayListBean(companyid, paystate, itemid, pageNo, pageSize, room_id)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new PayListCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The views are unbound once the user has left the page.
                        if (refreshLayout == null) return;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Log.e("结算中列表", "e: " + e);
                    }

                    @Override
                    public void onResponse(PayListDataBean response, int id) {
                        if (refreshLayout == null) return;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Log.e("结算中列表", "onResponse: " + new Gson().toJson(response));
                        // Only httpCode "0" counts as success; any other code just stops the
                        // refresh and load indicators.
                        if (response.getHttpCode().equals("0")) {
                            refreshLayout.setVisibility(View.VISIBLE);
                            try {
                                // The whole list, not just the new page, is recomputed below.
                                // PickUtil.getDistanceTime's result is split on 分 and then 秒, so
                                // for "12分5秒" the minutes part is 12 and the row stays type "0".
                                // Any exception, such as a string without 分, ends the loop for the
                                // remaining rows and is ignored.
                                dataBeans.addAll(response.getData());
                                for (int j = 0; j < dataBeans.size(); j++) {
                                    String nian_time = PickUtil.YYYYMMDDHHMMSS();
                                    String daytime = dataBeans.get(j).getCreateTime();
                                    String fenzhongshijian = PickUtil.getDistanceTime(nian_time, daytime);
                                    dataBeans.get(j).setTime(fenzhongshijian);
                                    String[] daka_Fz = fenzhongshijian.split("分");
                                    String[] daka_Ms = daka_Fz[1].split("秒");
                                    if (Integer.valueOf(daka_Fz[0]) >= 30) {
                                        dataBeans.get(j).setType("1");
                                    }
                                    if (Integer.valueOf(daka_Fz[0]) < 30) {
                                        dataBeans.get(j).setType("0");
                                    }
                                }
                            } catch (Exception e) {
                            }
                            // With no rows at all the timer is not restarted and pageCount keeps
                            // its earlier value.
                            if (dataBeans.size()!= 0){
                                jieSuanListAdapter.notifyDataSetChanged();
                                setDakaData();
                                // Parses the page count as an integer; a non-numeric value throws
                                // here, outside the try above.
                                pageCount = Integer.valueOf(response.getPages());
                            }

                            if (refreshLayout.getState() == RefreshState.Refreshing)
                                refreshLayout.finishRefresh();
                            if (refreshLayout.getState() == RefreshState.Loading)
                                refreshLayout.finishLoadMore();

                        } else {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (refreshLayout.getState() == RefreshState.Refreshing)
                                refreshLayout.finishRefresh();
                            if (refreshLayout.getState() == RefreshState.Loading)
                                refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 监听返回键
     */
    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Consumes only the first back-key event, so the back key does not dismiss the cancel
            // dialog; repeat events and other keys return false and are handled as usual.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * 取消订单 对话框
     */
    private void setShowDialog(final String id) {
        // Builds the dialog from the clear layout with two buttons and a message view; the key
        // listener is attached before show.
        final MyDialog2 myDialog2 = new MyDialog2(getContext(), R.layout.dialog_clear,
                new int[]{R.id.btn_p, R.id.btn_n}, R.id.content_dialog, "确定要取消结算吗？");
        myDialog2.setOnKeyListener(keylistener);
        myDialog2.show();
        myDialog2.setOnCenterItemClickListener(new MyDialog2.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(MyDialog2 dialog, View view) {
                switch (view.getId()) {
                    // btn_n sends the cancel request and closes the dialog; btn_p only closes it.
                    case R.id.btn_n:
                        paylistcancel(id);
                        myDialog2.dismiss();
                        break;
                    case R.id.btn_p:
                        myDialog2.dismiss();
                        break;
                }
            }
        });
    }

    private void paylistcancel(String id) {
        Map<String, String> headers = new HashMap<>();
        // Same Cookie header as getData, plus an Accept-Language header that asks for Chinese
        // responses.
        headers.put("Cookie", SPUtil.getUserSessionId(getContext()));
        OkHttpUtils
                .postString()
                .url(Constant.BaseUrl + "property-owner-web/financialTotal/pay/list/cancel")
                .headers(headers)
                .content(new Gson().toJson(new RequestIdBean(id)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Accept-Language", "zh-CN,zh")
                .build()
                .execute(new BaseCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("取消订单", "onResponse: " + e);
                        // The failure toast is shown only while the fragment still has a Context.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "请查看网络连接是否正常", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(BaseInfo response, int id) {
                        // The fragment is detached once the user has left the page.
                        if (getContext() == null) return;
                        Log.e("取消订单", "onResponse: " + new Gson().toJson(response));
                        // httpCode "0" means the cancel succeeded; other codes and their message
                        // are passed to NetShowUtil for display.
                        if (response.getHttpCode().equals("0")) {
                            Toast.makeText(getContext(), "您已取消结算", Toast.LENGTH_SHORT).show();
                            getRefresh();
                        } else {
                            NetShowUtil.ShowTos(response.getHttpCode(), getContext(), response.getMsg());
                        }
                    }
                });
    }

    /**
     * 打卡时间刷新处理
     */
    private void setDakaData() {
        try {
            // Without an Activity there is nothing to post the ticks to, so no timer is started.
            if (getActivity() == null) return;
            // Cancelling the previous timer keeps a single countdown running after repeated loads.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    try {
                        ((Activity) getContext()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < dataBeans.size(); i++) {
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    Date pickTime = null;
                                    try {
                                        // Only the date part of createTime, the text before the
                                        // first whitespace, is compared with today's date.
                                        pickTime = sdf.parse((dataBeans.get(i).getCreateTime().split("\\s+"))[0]);
                                        Date nowTime = sdf.parse(PickUtil.YYYYMMDD());
                                        //转化为标准时间
                                        boolean isSameDay = PickUtil.isSameDay(pickTime, nowTime);
                                        if (isSameDay) {
                                            String nian_time = PickUtil.YYYYMMDDHHMMSS();
                                            String daytime = dataBeans.get(i).getCreateTime();
                                            String fenzhongshijian = PickUtil.getDistanceTime(nian_time, daytime);
                                            String[] daka_Fz = fenzhongshijian.split("分");
                                            String[] daka_Ms = daka_Fz[1].split("秒");
                                            Log.e("TAG", "setDaojiShi:time " + fenzhongshijian);
                                            // Example: 31 elapsed minutes gives type "1", and the
                                            // row's text is no longer updated by the countdown.
                                            if (Integer.valueOf(daka_Fz[0]) >= 30) {
                                                dataBeans.get(i).setType("1");
                                            }
                                            if (Integer.valueOf(daka_Fz[0]) < 30) {
                                                // Converts elapsed time into remaining time within
                                                // 30 minutes. Example: elapsed "12分5秒" gives minute
                                                // 29 - 12 = 17 and second 59 - 5 = 54, and
                                                // setDaojiShi then displays "17分53秒".
                                                if (Integer.valueOf(daka_Fz[0]) <= 0) {
                                                    minute = 29;
                                                } else {
                                                    minute = 29 - Integer.valueOf(daka_Fz[0]);
                                                }
                                                if (Integer.valueOf(daka_Ms[0]) <= 0) {
                                                    second = 59;
                                                } else {
                                                    second = 59 - Integer.valueOf(daka_Ms[0]);
                                                }
                                                dataBeans.get(i).setType("0");
                                                setDaojiShi(i, minute, second);
                                            }
                                        } else {
                                            //不在同一天
                                            dataBeans.get(i).setType("1");
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    // The adapter is notified once per row in this loop, so every
                                    // visible row is redrawn on each tick.
                                    jieSuanListAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            };
            // The first tick runs immediately, then one runs every 1000 ms until it is cancelled
            // here or in onDestroy.
            timer.schedule(timerTask, 0, 1000);
        } catch (Exception e) {
        }
    }

    /**
     * Takes a remaining minute and second, steps it down by one second and writes it as the row's
     * time text, padding minutes below 10 with a zero. Examples: (0, 7) gives "00分06秒"; (5, 0)
     * gives "04分59秒"; (17, 54) gives "17分53秒".
     */
    private void setDaojiShi(int position, int Timer_Fz, int Timer_Ms) {
        Log.e("TAG", "setDaojiShi:minute " + Timer_Fz + "/second:" + Timer_Ms);
        if (Timer_Fz == 0) {
            if (Timer_Ms == 0) {
                dataBeans.get(position).setType("0");
                // Reaching 0 minutes 0 seconds clears this row's text; the shared timer runs on,
                // and its next tick finds the row 30 minutes old and times it out.
                dataBeans.get(position).setTime("");
            } else {
                Timer_Ms = Timer_Ms - 1;
                if (Timer_Ms >= 10) {
                    dataBeans.get(position).setTime("0" + Timer_Fz + "分" + Timer_Ms + "秒");
                } else {
                    dataBeans.get(position).setTime("0" + Timer_Fz + "分" + "0" + Timer_Ms + "秒");
                }
            }
        } else {
            if (Timer_Ms == 0) {
                // When seconds are at 0 a minute is borrowed, so the display rolls over to 59
                // seconds.
                Timer_Fz = Timer_Fz - 1;
                if (Timer_Fz >= 10) {
                    dataBeans.get(position).setTime(Timer_Fz + "分" + "59秒");
                } else {
                    dataBeans.get(position).setTime("0" + Timer_Fz + "分" + "59秒");
                }
            } else {
                Timer_Ms = Timer_Ms - 1;
                if (Timer_Ms >= 10) {
                    if (Timer_Fz >= 10) {
                        dataBeans.get(position).setTime(Timer_Fz + "分" + Timer_Ms + "秒");
                    } else {
                        dataBeans.get(position).setTime("0" + Timer_Fz + "分" + Timer_Ms + "秒");
                    }
                } else {
                    if (Timer_Fz >= 10) {
                        dataBeans.get(position).setTime(Timer_Fz + "分" + Timer_Ms + "秒");
                    } else {
                        dataBeans.get(position).setTime("0" + Timer_Fz + "分" + "0" + Timer_Ms + "秒");
                    }
                }
            }
        }
    }
}
