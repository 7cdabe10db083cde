/*
 * Shows the current room's outstanding bills in a selectable list and passes the chosen ones to a
 * settlement screen. After the host activity is created, initData binds the adapter to dataBeans
 * and reads the company, project and room ids from SPUtil. It then posts a bill-list request whose
 * callback appends the results to that same list. Row taps and the select-all checkbox flip each
 * bean's tag between "1" and "0", and showtextviewQian then re-totals the tagged amounts. The
 * settle button asks for confirmation and starts jieSuanPageActivity with the ids of the tagged
 * bills.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanedex.myapplication.NewDateBean.BillListDataBean;
import com.quanedex.myapplication.NewsCallBack.BillListCallback;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RequestBean.BillListBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.DoubleUtil;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.View.MyDialog2;
import com.quanedex.myapplication.activity.wuYeJiaoFeiModels.Adapter.weiJiaoFeiListAdapter;
import com.quanedex.myapplication.activity.wuYeJiaoFeiModels.jieSuanPageActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class weiJiaoFeiPageFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.checkbox_qx)
    CheckBox checkboxQx;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.btn_jiesuan)
    Button btnJiesuan;
    private String mParam1;
    private String mParam2;

    private String isquansuan="0";
    Unbinder unbinder;
    weiJiaoFeiListAdapter weiJiaoFeiListAdapter;
    @BindView(R.id.rl_weijiao)
    RelativeLayout rlWeijiao;
    private String itemName;
    /**
     * The adapter is built over this same list instance, so appending to it and calling
     * notifyDataSetChanged is what makes rows appear; a bean whose tag is "1" counts as selected.
     */
    List<BillListDataBean.DataBean.ListBean> dataBeans;

    public weiJiaoFeiPageFragment() {
        // Required empty public constructor
    }

    /**
     * Both strings go into the fragment's arguments, so onCreate can read them back into mParam1
     * and mParam2 even when the fragment is re-created from its arguments.
     */
    public static weiJiaoFeiPageFragment newInstance(String param1, String param2) {
        weiJiaoFeiPageFragment fragment = new weiJiaoFeiPageFragment();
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_wei_jiao_fei_page, container, false);
        // The Unbinder is kept so that onDestroyView can clear the bound view fields.
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) { //当活动被创建完成后再运行
        super.onActivityCreated(savedInstanceState);
        // initData touches the bound views, so it must run after onCreateView has bound them,
        // which is the case by this callback.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Holds the selected total after the division by 100; showtextviewQian rewrites it on every
     * recount.
     */
    Double alldoublesyijiao=0.00;
    private void initData() {
        // A new empty list on each call; it stays empty until the bill-list response arrives and
        // appends to it.
        dataBeans=new ArrayList<>();
        weiJiaoFeiListAdapter= new weiJiaoFeiListAdapter(R.layout.item_weijiaofei_list,dataBeans);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(weiJiaoFeiListAdapter);

        // These stored ids become the request body; until this point the fields hold "".
        companyId=SPUtil.getcompanyId(getContext());//公司id
        itemId = SPUtil.getitemId(getContext());
        roomId = SPUtil.getroomId(getContext());
        financialTotalbilllist(companyId,itemId,roomId,"0");

        // Must come after the adapter is created, because initClick registers its item listener on
        // that adapter.
        initClick();

    }

    private void initClick() {
        checkboxQx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked){
                    isquansuan="1";
                    // With an empty list, the tag loop and the total refresh are skipped, but the
                    // adapter is still notified below.
                    if (dataBeans.size()!=0){
                    for (int i=0;i<dataBeans.size();i++){
                        dataBeans.get(i).setTag("1");
                    }
                    showtextviewQian();
                    }
                }else {
                    isquansuan="0";
                    if (dataBeans.size()!=0){
                    for (int i=0;i<dataBeans.size();i++){
                        dataBeans.get(i).setTag("0");
                    }
                    showtextviewQian();
                    }
                }
                weiJiaoFeiListAdapter.notifyDataSetChanged();
            }
        });
        weiJiaoFeiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // "1".equals tolerates a null tag and treats it as unselected, so tapping such a
                // row selects it.
                if ("1".equals(weiJiaoFeiListAdapter.getData().get(position).getTag())){
                    weiJiaoFeiListAdapter.getData().get(position).setTag("0");
                }else {
                    weiJiaoFeiListAdapter.getData().get(position).setTag("1");
                }
                showtextviewQian();
                weiJiaoFeiListAdapter.notifyDataSetChanged();
            }
        });
        btnJiesuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setShowDialog();
            }
        });
    }

    private void setShowDialog() {
        final MyDialog2 myDialog = new MyDialog2(getContext(), R.layout.dialog_clear, new int[]{R.id.btn_p, R.id.btn_n}, R.id.content_dialog,"确定是否结算吗？");
        // keylistener stops the Back key from closing the confirmation dialog.
        myDialog.setOnKeyListener(keylistener);
        myDialog.show();
        myDialog.setOnCenterItemClickListener(new MyDialog2.OnCenterItemClickListener() {//点击事件
            @Override
            public void OnCenterItemClick(MyDialog2 dialog, View view) {
                switch (view.getId()) {
                    // btn_p only dismisses; the settlement path is btn_n.
                    case R.id.btn_p:
                        myDialog.dismiss();
                        break;
                    case R.id.btn_n:

                        ArrayList<String>ids=new ArrayList<>();
                        if (dataBeans.size()!=0){
                            for (int i=0;i<dataBeans.size();i++){
                                // Ids are collected in list order, one for each bean tagged "1".
                                if (dataBeans.get(i).getTag().equals("1")){
                                    ids.add(dataBeans.get(i).getId());
                                }
                            }
                        }
                        // With nothing selected, a toast is shown instead of navigating; the
                        // dialog is dismissed in both cases.
                        if (ids.size()!=0){
                            Intent intent = new Intent(getActivity(), jieSuanPageActivity.class);
                            // roomname is the itemName of the first bill from the response, joined
                            // with the stored room code.
                            intent.putExtra("roomname", itemName+SPUtil.getroomCode(getContext()));
                            intent.putStringArrayListExtra("ids", ids);

                            startActivity(intent);
                        }else {
                            Toast.makeText(getContext(),"请选择需要结算的费项",Toast.LENGTH_SHORT).show();
                        }
                        myDialog.dismiss();
                        break;
                }
            }
        });
    }


    /**
     * Back key events with a repeat count of zero return true, which marks them handled, so the
     * dialog ignores Back; every other key returns false and gets default handling.
     */
    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };

    private void financialTotalbilllist(String companyId, String projectId, String roomId, String status) {
        Map<String, String> headers = new HashMap<>();
        // The stored session id is sent as the Cookie header value.
        headers.put("Cookie", ""+SPUtil.getUserSessionId(getContext()));
        OkHttpUtils.postString().url(Constant.BaseUrl + "property-owner-web/financialTotal/bill/list")
                .headers(headers)
                .content(new Gson().toJson(new BillListBean(companyId,projectId,roomId,status)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new BillListCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("查询代缴费账单列表", "e: "+e );

            }

            @Override
            public void onResponse(BillListDataBean response, int id) {
                Log.e("查询代缴费账单列表", "onResponse: "+new Gson().toJson(response));
                try {
                    // Any httpCode other than "0" leaves the list unchanged. Any exception while
                    // reading the response is logged, with the same result.
                    if (response.getHttpCode().equals("0")) {
                        // Results are appended, not replacing what the list already holds.
                        dataBeans.addAll(response.getData().getList());
                        weiJiaoFeiListAdapter.notifyDataSetChanged();
                        if (dataBeans.size()!=0){
                            // itemName comes from the first bill of this response and is used
                            // later for the roomname extra.
                            itemName = response.getData().getList().get(0).getItemName();
                        }
                    }
                }catch (Exception e){
                    Log.e("查询代缴费账单列表", "e: "+e );
                }
            }
        });
    }

    private String companyId="";
    private String itemId="";
    private String roomId="";
    /**
     * Only beans tagged "1" count. For example, tags "1", "0", "1" with costTotal "1250", "400",
     * "300" sum to 1550 through DoubleUtil.sum, and that sum is then passed to DoubleUtil.div with
     * 100.00 and 2. Each counted costTotal must parse as a double, otherwise Double.valueOf throws
     * NumberFormatException.
     */
    private void showtextviewQian() {//汇总选中账单的金额
        Double total = 0.00;
        for (int i=0;i<dataBeans.size();i++){
            if (dataBeans.get(i).getTag().equals("1")){
                total= DoubleUtil.sum(total,Double.valueOf(dataBeans.get(i).getCostTotal()));
            }
        }
        alldoublesyijiao=DoubleUtil.div(total,100.00,2);
        // Shows "0" when formatFloatNumber returns null, and its result otherwise.
        tvHeji.setText(DoubleUtil.formatFloatNumber(alldoublesyijiao)==null?"0":""+DoubleUtil.formatFloatNumber(alldoublesyijiao));
    }
}
