/*
 * Shows one settlement bill. The screen reads a bill id and a room name from the launching intent
 * and shows the room name. It then posts the id as JSON, with the session cookie, to the
 * infee-detail endpoint. On success it records the id returned by the server and appends the
 * bill's items to the list shared with JieSuanListAdapter. On failure it reports the server code
 * and message, or shows a network toast. The views bound in onCreate must exist before initView,
 * which uses the text view and the RecyclerView.
 */
package com.quanedex.myapplication.activity.wuYeJiaoFeiModels;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanedex.myapplication.NewDateBean.FinancialInFeeChargeDataBean;
import com.quanedex.myapplication.NewsCallBack.FinancialTotalBillChargeCallback;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RequestBean.RequestIdBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.PickUtil;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.View.NetShowUtil;
import com.quanedex.myapplication.activity.wuYeJiaoFeiModels.Adapter.JieSuanListAdapter;
import com.quanedex.myapplication.base.BaseActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class dingDanDetailPageActivity extends BaseActivity {

    @BindView(R.id.tv_fanghao)
    TextView tvFanghao;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_wysf_fj)
    LinearLayout llWysfFj;
    private String id = "";
    private String roomname = "";
    /**
     * Shared with the adapter created in initView. The request fills this same instance, so the
     * adapter sees the new rows.
     */
    List<FinancialInFeeChargeDataBean.DataBean.FinancialTotalListBean> financialTotalListBeans;
    JieSuanListAdapter jieSuanListAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_dan_detail_page);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Created before the adapter so the adapter is given a non-null list.
        financialTotalListBeans=new ArrayList<>();
        id=getIntent().getStringExtra("id");
        roomname=getIntent().getStringExtra("roomname");
        // Concatenating with "" shows the text "null" when the intent has no roomname extra.
        tvFanghao.setText(""+roomname);

        jieSuanListAdapter=new JieSuanListAdapter(R.layout.item_jiesuan_layout,financialTotalListBeans);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        recycler.setAdapter(jieSuanListAdapter);


        infeedetail(id);

    }

    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("物业账单");

    }

    private void infeedetail(String detailid) {

        Map<String, String> headers = new HashMap<>();
        headers.put("Cookie", "" + SPUtil.getUserSessionId(dingDanDetailPageActivity.this));
        // The dialog is dismissed in both the error callback and the response callback.
        Dialog dialog = PickUtil.createLoadingDialog(dingDanDetailPageActivity.this, "请等待");
        OkHttpUtils
                .postString()
                .url(Constant.BaseUrl+"property-owner-web/financialTotal/infee/detail")
                .headers(headers)
                .content(new Gson().toJson(new RequestIdBean(detailid)))
                .addHeader("Accept-Language","zh-CN,zh")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new FinancialTotalBillChargeCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(dingDanDetailPageActivity.this, "请查看网络连接是否正常", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }

            @Override
            public void onResponse(FinancialInFeeChargeDataBean response, int id) {
                dialog.dismiss();
                Log.e("结算详情", "onResponse: " + new Gson().toJson(response));
                // An httpCode of "0" is success. Other codes are passed with msg to
                // NetShowUtil.ShowTos.
                if (response.getHttpCode().equals("0")){
                    // Qualified with the activity because the callback's int id parameter hides
                    // the String id field. This replaces the intent's id with the id from the
                    // response.
                    dingDanDetailPageActivity.this.id=response.getData().getId();

                    // Appends the items to the shared list, then notifies the adapter to redraw
                    // from it.
                    financialTotalListBeans.addAll(response.getData().getFinancialTotalList());
                    jieSuanListAdapter.notifyDataSetChanged();

                }else {
                    NetShowUtil.ShowTos(response.getHttpCode(),dingDanDetailPageActivity.this,response.getMsg());
                }
            }
        });
    }
}
