/*
 * Shows settled payments page by page in a RecyclerView wrapped in a SmartRefreshLayout. After the
 * views are bound, initData builds the adapter over dataBeans, reads the stored ids, wires
 * pull-to-refresh to getRefresh and load-more to getMore, and loads the first page. Both paths end
 * in getData, whose callback appends the returned rows to dataBeans and records pageCount.
 * getRefresh resets page and empties the list before its request, while getMore advances page
 * first. Row buttons open the order detail or bill detail screen for that row's id.
 */
package com.quanedex.myapplication.activity.wuYeJiaoFeiModels.Fragment;

import android.content.DialogInterface;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanedex.myapplication.NewDateBean.PayListDataBean;
import com.quanedex.myapplication.NewsCallBack.PayListCallback;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RequestBean.PayListBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.View.MyDialog2;
import com.quanedex.myapplication.activity.wuYeJiaoFeiModels.Adapter.yijieSuanListAdapter;
import com.quanedex.myapplication.activity.wuYeJiaoFeiModels.billDetailPageActivity;
import com.quanedex.myapplication.activity.wuYeJiaoFeiModels.dingDanDetailPageActivity;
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

/**
 * Paged list of settled payments. Every request sends status "1" (paid), the stored company, item and
 * room ids, and a page size of 10.
 */
public class YijieSuanPageFragment extends Fragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.class_header)
    ClassicsHeader classHeader;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set in onCreateView and used in onDestroyView; unbinding nulls the bound views, which is
     * what the callbacks in getData test for.
     */
    Unbinder unbinder;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * The same list instance the adapter shows, so clear or addAll followed by
     * notifyDataSetChanged changes the visible rows.
     */
    List<PayListDataBean.DataBean> dataBeans;
    yijieSuanListAdapter yijieSuanListAdapter;
    private String companyId = "";
    private String itemId = "";
    private String roomId = "";
    /**
     * One-based page number sent with the next request.
     */
    private int page = 1;
    /**
     * Kept as a string because PayListBean takes every parameter as a string.
     */
    private String pageSize = "10";
    /**
     * Total pages from the last response that left the list non-empty; it stays 0 until such a
     * response arrives.
     */
    private int pageCount;
    // 刷新过快
    private long lastClick = 0;

    /**
     * An empty public constructor lets the framework recreate the fragment; arguments travel
     * through newInstance instead.
     */
    public YijieSuanPageFragment() {

    }

    /**
     * The two strings go into the arguments bundle so they survive recreation, and onCreate reads
     * them back.
     */
    public static YijieSuanPageFragment newInstance(String param1, String param2) {
        YijieSuanPageFragment fragment = new YijieSuanPageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the constructor alone.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_yijiaofei_page, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs here because it needs the views that ButterKnife bound in onCreateView.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, a network callback still in flight sees refreshLayout as null and returns
        // early.
        unbinder.unbind();
    }

    private void initData() {
        dataBeans = new ArrayList<>();
        yijieSuanListAdapter = new yijieSuanListAdapter(R.layout.item_yijiesuan_layout, dataBeans);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(yijieSuanListAdapter);

        // The ids are read once per initData, so later changes to the stored values only reach
        // requests after the view is built again.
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
        // Blocking the content while refreshing or loading keeps rows from being tapped while
        // dataBeans is being cleared or appended.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        // The first page loads at once. This also stamps lastClick, so a pull within one second
        // afterwards only ends the refresh header.
        getRefresh();
        initClick();
    }

    private void initClick() {
        // Only tv_chakan and tv_piaoju reach this listener, because yijieSuanListAdapter.convert
        // registers just those two. The position indexes the adapter's data, which is dataBeans.
        yijieSuanListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_chakan:
                        // roomname is the item name and room code joined with no separator; for
                        // example, "Garden" and "1-101" give "Garden1-101".
                        Intent orderIntent = new Intent(getContext(), dingDanDetailPageActivity.class);
                        orderIntent.putExtra("roomname", yijieSuanListAdapter.getData().get(position).getItemName() +
                                yijieSuanListAdapter.getData().get(position).getRoomCode());
                        orderIntent.putExtra("id", yijieSuanListAdapter.getData().get(position).getId());
                        startActivity(orderIntent);
                        break;
                    case R.id.tv_piaoju:
                        // The bill detail screen gets only the row id.
                        Intent intent = new Intent(getContext(), billDetailPageActivity.class);
                        intent.putExtra("id", yijieSuanListAdapter.getData().get(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * On the last page, or while pageCount is still 0, load-more only shows the no-more-data
     * toast.
     */
    private void getMore() {
        // Example: with pages "3", the first page plus two load-mores bring page to 3, so the next
        // load-more shows the toast.
        if (page >= pageCount) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            Toast.makeText(getContext(), "没有更多数据了！", Toast.LENGTH_SHORT).show();
        } else {
            // page is advanced before the request so getData sends the new number.
            page++;
            getData(companyId, "1", itemId, String.valueOf(page), pageSize, roomId);
        }
    }

    /**
     * A refresh within 1000 ms of the previous one is dropped and its header ended. lastClick is
     * stamped after the request has been started.
     */
    private void getRefresh() {
        if (System.currentTimeMillis() - lastClick <= 1000) {
            refreshLayout.finishRefresh();
            return;
        }
        // Clearing before the request makes page 1 replace the old rows instead of being appended
        // to them. The notify shows the empty list at once.
        page = 1;
        dataBeans.clear();
        yijieSuanListAdapter.notifyDataSetChanged();
        getData(companyId, "1", itemId, String.valueOf(page), pageSize, roomId);
        lastClick = System.currentTimeMillis();
    }

    /**
     * Posts a JSON body built from PayListBean with the session id as the Cookie header. A null
     * session id becomes the text "null" through the "" + concatenation.
     */
    private void getData(String companyId, String status, String itemId, String page, String pageSize, String roomId) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Cookie", "" + SPUtil.getUserSessionId(getContext()));
        OkHttpUtils
                .postString()
                .url(Constant.BaseUrl + "property-owner-web/financialTotal/pay/list")
                .headers(headers)
                .content(new Gson().toJson(new PayListBean(companyId, status, itemId, page, pageSize, roomId)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new PayListCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The views are unbound once the user has left the page.
                        if (refreshLayout == null) return;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Log.e("已结算列表", "e: " + e);
                    }

                    @Override
                    public void onResponse(PayListDataBean response, int id) {
                        if (refreshLayout == null) return;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Log.e("已结算列表", "onResponse: " + new Gson().toJson(response));
                        // httpCode "0" marks success; any other code adds nothing, leaving the
                        // list as it was, or empty after a refresh.
                        if (response.getHttpCode().equals("0")) {
                            refreshLayout.setVisibility(View.VISIBLE);
                            // Rows are appended, so load-more grows the list and a refresh refills
                            // the list that getRefresh emptied.
                            dataBeans.addAll(response.getData());
                            // When the combined list is still empty, pageCount keeps its old
                            // value, so with no earlier data getMore only shows the toast. A
                            // non-numeric pages value makes Integer.valueOf throw.
                            if (dataBeans.size() != 0) {
                                yijieSuanListAdapter.notifyDataSetChanged();
                                pageCount = Integer.valueOf(response.getPages());
                            }
                            if (refreshLayout.getState() == RefreshState.Refreshing) {
                                refreshLayout.finishRefresh();
                            }
                            if (refreshLayout.getState() == RefreshState.Loading) {
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (refreshLayout.getState() == RefreshState.Refreshing) {
                                refreshLayout.finishRefresh();
                            }
                            if (refreshLayout.getState() == RefreshState.Loading) {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                });

    }

    /**
     * Shows a confirm-cancel dialog whose two buttons both only dismiss it. keylistener swallows
     * the back key, so only a button closes the dialog.
     */
    private void setShowDialog(String s) {
        //自定义弹出框
        final MyDialog2 myDialog2 = new MyDialog2(getContext(), R.layout.dialog_clear, new int[]{R.id.btn_p,
                R.id.btn_n}, R.id.content_dialog, "确定要取消结算吗？");
        myDialog2.setOnKeyListener(keylistener);
        myDialog2.show();
        //对话框上的点击事件监听器
        myDialog2.setOnCenterItemClickListener(new MyDialog2.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(MyDialog2 dialog, View view) {
                switch (view.getId()) {
                    case R.id.btn_p:
                        myDialog2.dismiss();
                        break;
                    case R.id.btn_n:
                        myDialog2.dismiss();
                        break;
                }
            }
        });
    }


    //屏蔽物理返回按钮
    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Both the down and the up event of a single press have repeat count 0, so both are
            // consumed. Repeats from a held key return false and fall through to the default
            // handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };
}
