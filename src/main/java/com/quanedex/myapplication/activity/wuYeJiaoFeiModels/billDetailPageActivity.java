/*
 * Shows one fee receipt. The screen reads a receipt id from the launching intent and posts it as
 * JSON, with the user's session cookie, to the note-detail endpoint. It then fills the header text
 * views and a line-item list from the reply. onCreate inflates the layout and binds the views,
 * which initView needs because it configures the RecyclerView and starts the request. The adapter
 * and this class share one list instance, so results are added to that list and the adapter is
 * notified, rather than handing it a new list.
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

import com.quanedex.myapplication.NewDateBean.NoteDetailDataBean;
import com.quanedex.myapplication.NewsCallBack.NoteDetailCallback;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RequestBean.RequestIdBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.DoubleUtil;
import com.quanedex.myapplication.Utils.PickUtil;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.Utils.StatusBarUtil;
import com.quanedex.myapplication.View.NetShowUtil;
import com.quanedex.myapplication.activity.wuYeJiaoFeiModels.Adapter.PiaoJuListAdapter;
import com.quanedex.myapplication.base.BaseActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class billDetailPageActivity extends BaseActivity {

    @BindView(R.id.tv_companytitle)
    TextView tvCompanytitle;
    @BindView(R.id.tv_bill_liushuinumber)
    TextView tvBillLiushuinumber;
    @BindView(R.id.tv_bill_piaojuhao)
    TextView tvBillPiaojuhao;
    @BindView(R.id.tv_bill_fanghao)
    TextView tvBillFanghao;
    @BindView(R.id.tv_bill_name)
    TextView tvBillName;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_bill_heji)
    TextView tvBillHeji;
    @BindView(R.id.ll_bill)
    LinearLayout llBill;
    @BindView(R.id.tv_bill_kaipiaotime)
    TextView tvBillKaipiaotime;
    @BindView(R.id.tv_bill_jiaofeiren)
    TextView tvBillJiaofeiren;
    @BindView(R.id.tv_bill_jiaofeifangshi)
    TextView tvBillJiaofeifangshi;
    @BindView(R.id.tv_bill_shoukuandanw)
    TextView tvBillShoukuandanw;
    private String id = "";
    /**
     * This backing list is shared with piaoJuListAdapter. It is created empty in initView before
     * the adapter, so the adapter never receives null.
     */
    List<NoteDetailDataBean.DataBean.FinancialInFeeDetailListBean> financialInFeeDetailListBeans;
    PiaoJuListAdapter piaoJuListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail_page);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setImmersiveStatusBar(billDetailPageActivity.this, true);
        // getStringExtra returns null when the intent carries no "id" extra. That null replaces
        // the empty default and is sent as the request id.
        id = getIntent().getStringExtra("id");
        financialInFeeDetailListBeans = new ArrayList<>();
        piaoJuListAdapter = new PiaoJuListAdapter(R.layout.item_piaoju_layout, financialInFeeDetailListBeans);
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // relaying out the list view itself.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        recycler.setAdapter(piaoJuListAdapter);
        notedetail(id);
    }

    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("物业缴费");
        mBarCenterTxt.setTextColor(getResources().getColor(R.color.white));
        mBarLeftImg.setBackground(getResources().getDrawable(R.mipmap.icon_white_back));
        mToolbar.setBackgroundColor(getResources().getColor(R.color.chengse));
    }

    private void notedetail(String detailid) {
        Map<String, String> headers = new HashMap<>();
        // The session id from SPUtil is sent as the raw Cookie header value. Concatenating with ""
        // turns a null id into the text "null".
        headers.put("Cookie", "" + SPUtil.getUserSessionId(billDetailPageActivity.this));
        // The loading dialog is dismissed in both callbacks, so it closes whether the request
        // fails or returns.
        Dialog dialog = PickUtil.createLoadingDialog(billDetailPageActivity.this, "请等待");
        OkHttpUtils
                .postString()
                .url(Constant.BaseUrl+"property-owner-web/financialTotal/note/detail")
                .headers(headers)
                .content(new Gson().toJson(new RequestIdBean(detailid)))
                .addHeader("Accept-Language","zh-CN,zh")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new NoteDetailCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(billDetailPageActivity.this, "请查看网络连接是否正常", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }

            @Override
            public void onResponse(NoteDetailDataBean response, int id) {
                // Dismissed before any parsing, so the dialog closes even if a later line throws.
                dialog.dismiss();
                Log.e("查询票据详情", "onResponse: " + new Gson().toJson(response));
                // An httpCode of "0" marks success. Any other code is passed with msg to
                // NetShowUtil.ShowTos.
                if (response.getHttpCode().equals("0")) {
                    tvBillLiushuinumber.setText(response.getData().getId());
                    tvBillPiaojuhao.setText(response.getData().getFeeNo());
                    tvBillFanghao.setText(response.getData().getRoomCode());
                    tvBillName.setText(response.getData().getOwnerName());
                    try {
                        // itemTotal is parsed as a double and passed to DoubleUtil.div with 100
                        // and a scale of 2, then formatted behind a currency-sign prefix. A null
                        // or non-numeric total makes Double.valueOf throw, and the catch then
                        // shows "0" without the prefix.
                        tvBillHeji.setText("¥ "+DoubleUtil.formatFloatNumber(DoubleUtil.div(Double.valueOf(response.getData().getItemTotal()), 100, 2) ));
                    }catch (Exception e){
                        tvBillHeji.setText("0");
                    }

                    tvBillKaipiaotime.setText(response.getData().getFeeDate());
                    tvBillJiaofeiren.setText(response.getData().getFeePayer());
                    // Maps the pay-type code to its label: 1 cash, 2 WeChat, 3 Alipay, 4 bank
                    // card, 5 scan-to-pay, 6 combined payment. Any other code leaves the view's
                    // current text unchanged.
                    switch (response.getData().getFeePayType()) {
                        case "1":
                            tvBillJiaofeifangshi.setText("现金");
                            break;
                        case "2":
                            tvBillJiaofeifangshi.setText("微信");
                            break;
                        case "3":
                            tvBillJiaofeifangshi.setText("支付宝");
                            break;
                        case "4":
                            tvBillJiaofeifangshi.setText("银行卡");
                            break;
                        case "5":
                            tvBillJiaofeifangshi.setText("扫码支付");
                            break;
                        case "6":
                            tvBillJiaofeifangshi.setText("组合支付");
                            break;
                    }
                    tvBillShoukuandanw.setText(response.getData().getCompanyName());
                    // Appends the line items to the list the adapter holds, and
                    // notifyDataSetChanged makes it redraw from that list.
                    financialInFeeDetailListBeans.addAll(response.getData().getFinancialInFeeDetailList());
                    piaoJuListAdapter.notifyDataSetChanged();
                } else {
                    NetShowUtil.ShowTos(response.getHttpCode(), billDetailPageActivity.this,response.getMsg());
                }

            }
        });
    }
}
