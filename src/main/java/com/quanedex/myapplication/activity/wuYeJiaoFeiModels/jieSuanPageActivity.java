/*
 * Shows a property bill settlement for one room and lets the user cancel it. initView reads the
 * selected ids and room name from the launching Intent and calls billcharge, which posts them
 * together with the stored company and item ids. The response fills the bill number, the total and
 * the list, whose adapter shares financialTotalListBeans. The same response stores the charge id
 * in the id field; tapping the cancel button passes that value to a confirmation dialog, whose
 * confirm button calls paylistcancel, which closes the page once the server accepts. If cancel is
 * tapped before the charge response arrives, id is still the empty string.
 */
package com.quanedex.myapplication.activity.wuYeJiaoFeiModels;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.myapplication.NewDateBean.BaseInfo;
import com.quanedex.myapplication.NewDateBean.FinancialInFeeChargeDataBean;
import com.quanedex.myapplication.NewsCallBack.BaseCallback;
import com.quanedex.myapplication.NewsCallBack.FinancialTotalBillChargeCallback;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RequestBean.FinancialInFeeChargeBean;
import com.quanedex.myapplication.RequestBean.RequestIdBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.DoubleUtil;
import com.quanedex.myapplication.Utils.PickUtil;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.View.MyDialog2;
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

public class jieSuanPageActivity extends BaseActivity {


    @BindView(R.id.tv_fanghao)
    TextView tvFanghao;
    @BindView(R.id.ll_wysf_fj)
    LinearLayout llWysfFj;
    @BindView(R.id.tv_piaojunum)
    TextView tvPiaojunum;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_sfhj)
    TextView tvSfhj;
    @BindView(R.id.btn_quxiao)
    Button btnQuxiao;
    @BindView(R.id.btn_fukuan)
    Button btnFukuan;

    /**
     * Rows shown by jieSuanListAdapter. The adapter holds this same list, so rows reach the screen
     * by appending to it and then calling notifyDataSetChanged.
     */
    List<FinancialInFeeChargeDataBean.DataBean.FinancialTotalListBean> financialTotalListBeans;
    private List<String> ids;
    /**
     * Charge id from the latest successful bill/charge response. It stays "" until then, and it is
     * the value the cancel dialog sends.
     */
    private String id = "";
    JieSuanListAdapter jieSuanListAdapter;
    private String companyId = "";
    private String itemId = "";
    private String roomname = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jie_suan_page);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The list must exist before the adapter is built, because the adapter is handed this
        // exact instance.
        financialTotalListBeans = new ArrayList<>();
        ids = new ArrayList<>();
        companyId = SPUtil.getcompanyId(jieSuanPageActivity.this);
        itemId = SPUtil.getitemId(jieSuanPageActivity.this);
        jieSuanListAdapter = new JieSuanListAdapter(R.layout.item_jiesuan_layout, financialTotalListBeans);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        recycler.setAdapter(jieSuanListAdapter);
        //用法  接收传来的值
        getIntent().getSerializableExtra("ids");
        // This is null if the launching Intent has no "ids" extra, and the value is sent as is in
        // the request body.
        this.ids = getIntent().getStringArrayListExtra("ids");
        roomname = getIntent().getStringExtra("roomname");
        // Appending "" turns a missing extra into the text "null" instead of passing null to
        // setText.
        tvFanghao.setText(roomname + "");
        //发送请求
        billcharge(companyId, itemId, this.ids);
    }

    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("物业账单");
    }


    @OnClick({R.id.btn_fukuan, R.id.btn_quxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The cancel button reads id at tap time, so a dialog opened before the charge
            // response arrives carries the empty string.
            case R.id.btn_quxiao:
                setShowDialog(id);
                break;
        }
    }

    /**
     * Posts the ids to the bill/charge endpoint as JSON built from FinancialInFeeChargeBean, with
     * the session id sent as a Cookie header. Both callbacks dismiss the loading dialog before
     * doing anything else.
     */
    private void billcharge(String companyId, String itemId, List<String> ids) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Cookie", SPUtil.getUserSessionId(jieSuanPageActivity.this) + "");
        final Dialog dialog = PickUtil.createLoadingDialog(jieSuanPageActivity.this, "请等待");

        OkHttpUtils
                .postString()
                .url(Constant.BaseUrl + "property-owner-web/financialTotal/bill/charge")
                .headers(headers)
                .content(new Gson().toJson(new FinancialInFeeChargeBean(companyId, itemId, ids)))
                .addHeader("Accept-Language", "zh-CN,zh")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new FinancialTotalBillChargeCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(jieSuanPageActivity.this, "请查看网络连接是否正常", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(FinancialInFeeChargeDataBean response, int id) {
                        dialog.dismiss();
                        Log.e("结算详情", "onResponse: " + new Gson().toJson(response));
                        // An httpCode of "0" means success. Any other code is handed, with the
                        // server message, to NetShowUtil.ShowTos.
                        if (response.getHttpCode().equals("0")) {
                            jieSuanPageActivity.this.id = response.getData().getId();
                            tvPiaojunum.setText(response.getData().getFeeNo());
                            // itemTotal is a string parsed with Double.valueOf, which throws
                            // NumberFormatException if it is not numeric. It is then divided by
                            // 100.00 with 2 as the scale argument, so "12345" gives 123.45.
                            tvSfhj.setText(DoubleUtil.formatFloatNumber(DoubleUtil.div(Double.valueOf(response.getData().getItemTotal()), 100.00, 2)) + "");
                            // Rows are appended, not replaced. billcharge runs once, from
                            // initView, so the list starts empty.
                            financialTotalListBeans.addAll(response.getData().getFinancialTotalList());
                            jieSuanListAdapter.notifyDataSetChanged();
                        } else {
                            NetShowUtil.ShowTos(response.getHttpCode(), jieSuanPageActivity.this, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds a confirmation dialog from dialog_clear. btn_p only dismisses it, while btn_n starts
     * the cancel request and dismisses at once, without waiting for the result.
     */
    private void setShowDialog(final String chargeId) {
        final MyDialog2 myDialog2 = new MyDialog2(jieSuanPageActivity.this, R.layout.dialog_clear, new int[]{R.id.btn_p, R.id.btn_n}, R.id.content_dialog, "确定要取消结算吗？");
        myDialog2.setOnKeyListener(keylistener);
        myDialog2.show();
        myDialog2.setOnCenterItemClickListener(new MyDialog2.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(MyDialog2 dialog, View view) {
                switch (view.getId()) {
                    case R.id.btn_p:
                        //取消
                        myDialog2.dismiss();
                        break;
                    case R.id.btn_n:
                        //确定点击按钮关闭界面
                        paylistcancel(chargeId);
                        myDialog2.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /*
     *点击返回不关闭对话框
     */
    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

        // Consumes back key events with a repeat count of 0, so a single back press leaves the
        // dialog open. Repeated events and all other keys return false and are handled normally.
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            switch (keyCode) {

                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        return true;
                    } else {
                        return false;
                    }

                default:
                    break;
            }
            return false;
        }
    };

    /**
     * Cancels the charge with the given id. On success it shows a toast and closes the page. On a
     * network error it shows a toast too, and the page stays.
     */
    private void paylistcancel(String id) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Cookie", SPUtil.getUserSessionId(jieSuanPageActivity.this));
        // Sends the charge id wrapped in RequestIdBean. Unlike billcharge, this request shows no
        // loading dialog.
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
                        Toast.makeText(jieSuanPageActivity.this, "请查看网络连接是否正常", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(BaseInfo response, int id) {
                        Log.e("取消订单", "onResponse: " + new Gson().toJson(response));
                        // Only a "0" httpCode finishes the activity. Other codes leave the page
                        // open and show the server message.
                        if (response.getHttpCode().equals("0")) {
                            Toast.makeText(jieSuanPageActivity.this, "您已取消结算", Toast.LENGTH_SHORT).show();
                            jieSuanPageActivity.this.finish();
                        } else {
                            NetShowUtil.ShowTos(response.getHttpCode(), jieSuanPageActivity.this, response.getMsg());
                        }
                    }
                });
    }
}
