/*
 * Builds a profile screen: onCreateView inflates the layout, binds its views through ButterKnife,
 * registers with EventBus, fills three icon grids and wires click handlers. User details are drawn
 * only when a "refresh_userinfo" string arrives on the bus. Because that subscription is sticky,
 * the last such event is replayed at each registration, so the header fills as soon as the view
 * exists. setData reads the avatar, name and phone from SPUtil on every call rather than keeping
 * them in fields. The views exist only between onCreateView and onDestroyView, and onDestroyView
 * drops the bus registration before it clears the bindings.
 */
package com.quanedex.myapplication.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quanedex.myapplication.Fragment.Adapter.MyAdapter;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.Utils.CurrencyListUtil;
import com.quanedex.myapplication.Utils.GlideUtil;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.View.GridViewForScrollView;
import com.quanedex.myapplication.activity.shezhiModels.UserAgreementPageActivity;
import com.quanedex.myapplication.activity.shezhiModels.YiJianFanKuiPageActivity;
import com.quanedex.myapplication.activity.shezhiModels.shezhiPageActivity;
import com.quanedex.myapplication.activity.wodeModels.GeRenMessagePageActivity;
import com.quanedex.myapplication.base.baseBean.MainIcon;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WoDeFragment extends Fragment {
    @BindView(R.id.iv_shezhi)
    ImageView ivShezhi;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_renzheng)
    TextView tvRenzheng;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_geren)
    LinearLayout llGeren;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.ll_guanzhu)
    LinearLayout llGuanzhu;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.tv_zans)
    TextView tvZans;
    @BindView(R.id.ll_zans)
    LinearLayout llZans;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.ll_shoucang)
    LinearLayout llShoucang;
    @BindView(R.id.gv_list)
    GridViewForScrollView gvList;
    @BindView(R.id.gv_list1)
    GridViewForScrollView gvList1;
    @BindView(R.id.gv_list2)
    GridViewForScrollView gvList2;
    @BindView(R.id.ll_sz_yyxy)
    LinearLayout llSzYyxy;
    @BindView(R.id.ll_sz_yhxy)
    LinearLayout llSzYhxy;
    @BindView(R.id.ll_sz_yyfk)
    LinearLayout llSzYyfk;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it, which nulls every
     * bound view field and detaches the two click listeners, and a second unbind on the same
     * handle throws.
     */
    Unbinder unbinder;

    /**
     * Each grid owns a list and an adapter built over it in initGridView; both are replaced
     * whenever the view is created again.
     */
    private BaseAdapter mAdapter = null;
    private ArrayList<MainIcon> mData = null;
    private BaseAdapter mAdapter1 = null;
    private ArrayList<MainIcon> mData1 = null;
    private BaseAdapter mAdapter2 = null;
    private ArrayList<MainIcon> mData2 = null;


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public WoDeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment WoDeFragment.
     */
    public static WoDeFragment newInstance(String param1, String param2) {
        WoDeFragment fragment = new WoDeFragment();
        // Arguments go in a Bundle rather than constructor parameters because the system recreates
        // fragments through the empty constructor and restores only this Bundle; onCreate reads
        // them back.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the bare constructor instead of
        // newInstance, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wo_de, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration must follow ButterKnife.bind, because a sticky "refresh_userinfo" is
        // delivered during register() and setData needs the bound views. onDestroyView
        // unregisters, so a view made again for the same instance gets the sticky event too.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
        initClick();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered before unbinding, so no event reaches the released views.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with registration in onCreateView, for a fragment still registered here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    //添加EventBus接收数据方法
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onMoonEvent(String msg) {
        // Any String posted on the bus arrives here, and only the exact text "refresh_userinfo"
        // triggers a redraw. ThreadMode.POSTING runs this on the poster's thread, and setData
        // touches views, so posts must come from the main thread.
        if (msg.equals("refresh_userinfo")) {
            setData();
        }

    }

    private void initData() {

        initGridView();
    }

    /**
     * Fills three grids from fixed lists of icon resource and label pairs, with six, four and
     * three entries in that order, all shown through the same item layout. Each adapter's bindView
     * puts the icon into img_icon and the label into txt_icon for one cell. No item click
     * listeners are set on these grids.
     */
    private void initGridView() {
        //我的订单数据

        mData = new ArrayList<>();

        mData.add(new MainIcon(R.mipmap.wodedingdan, "我的订单"));
        mData.add(new MainIcon(R.mipmap.kaquan, "卡券"));
        mData.add(new MainIcon(R.mipmap.gouwuche, "购物车"));
        mData.add(new MainIcon(R.mipmap.shouchang, "收藏"));
        mData.add(new MainIcon(R.mipmap.shangjia_ruzhu, "商家入驻"));
        mData.add(new MainIcon(R.mipmap.shouhuo_address, "收货地址"));

        mAdapter = new MyAdapter<MainIcon>(mData, R.layout.item_grid_icon) {
            @Override
            public void bindView(ViewHolder holder, MainIcon obj) {
                holder.setImageResource(R.id.img_icon, obj.getiId());
                holder.setText(R.id.txt_icon, obj.getiName());
            }
        };

        gvList.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        //通行与认证数据

        mData1 = new ArrayList<>();

        mData1.add(new MainIcon(R.mipmap.mashang_tongxing, "码上通行"));
        mData1.add(new MainIcon(R.mipmap.wodezhangdan, "我的账单"));
        mData1.add(new MainIcon(R.mipmap.fangchang_renzheng, "房产认证"));
        mData1.add(new MainIcon(R.mipmap.car_renzheng, "车辆认证"));

        mAdapter1 = new MyAdapter<MainIcon>(mData1, R.layout.item_grid_icon) {
            @Override
            public void bindView(ViewHolder holder, MainIcon obj) {
                holder.setImageResource(R.id.img_icon, obj.getiId());
                holder.setText(R.id.txt_icon, obj.getiName());
            }
        };

        gvList1.setAdapter(mAdapter1);
        mAdapter1.notifyDataSetChanged();

        //服务数据

        mData2 = new ArrayList<>();

        mData2.add(new MainIcon(R.mipmap.hiuyuan_zhongxin, "会员中心"));
        mData2.add(new MainIcon(R.mipmap.yaoqingyoujiang, "邀请有奖"));
        mData2.add(new MainIcon(R.mipmap.lianxi_womeng, "联系我们"));

        mAdapter2 = new MyAdapter<MainIcon>(mData2, R.layout.item_grid_icon) {
            @Override
            public void bindView(ViewHolder holder, MainIcon obj) {
                holder.setImageResource(R.id.img_icon, obj.getiId());
                holder.setText(R.id.txt_icon, obj.getiName());
            }
        };

        gvList2.setAdapter(mAdapter2);
        mAdapter2.notifyDataSetChanged();
    }

    /**
     * Chooses the header state by whether a stored name exists. An empty name shows the unverified
     * labels and the masked phone, and any other name shows the verified labels and the name
     * passed through CurrencyListUtil.replaceBlank. The avatar is loaded from the stored image
     * string in both cases.
     */
    private void setData() {
        GlideUtil.setImageUrl_head(getContext(), SPUtil.getImagestring(getContext()), ivHead);
        if (SPUtil.getNamestring(getContext()).length() == 0) {
            tvRenzheng.setText("未认证");
            tvType.setText("未编辑个人资料");
            String phone = SPUtil.getUserPhone(getActivity());
            // The regex keeps the first three and last four digits of an eleven-digit run and
            // stars the middle four, so "12345678901" becomes "123****8901". A number with fewer
            // than eleven consecutive digits matches nothing and is shown unchanged.
            tvName.setText(phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

        } else {
            tvRenzheng.setText("已认证");
            tvType.setText("查看个人资料");
            tvName.setText(CurrencyListUtil.replaceBlank(SPUtil.getNamestring(getActivity())) + "");

        }
    }

    /**
     * Reached through the binding class, which attaches debounced listeners to iv_shezhi and
     * ll_geren and passes the clicked view; the view id picks which page opens, and any other id
     * does nothing.
     */
    @OnClick({R.id.iv_shezhi, R.id.ll_geren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shezhi:
                startActivity(new Intent(getContext(), shezhiPageActivity.class));
                break;
            case R.id.ll_geren:
                startActivity(new Intent(getContext(), GeRenMessagePageActivity.class));
                break;
        }
    }

    /**
     * Time the last agreement page was opened, shared by both agreement rows, so the 1000 ms guard
     * applies across them. It starts at 0, so the first click always passes.
     */
    private long lastClick;

    private void initClick() {
        llSzYhxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a click at 5000 ms opens the page and sets lastClick to 5000. A click
                // at 5800 is then dropped since 800 <= 1000, and one at 6001 opens again. The time
                // is stamped after startActivity, so the window counts from the launch.
                if (System.currentTimeMillis() - lastClick <= 1000) {
                    return;
                }
                Intent intent = new Intent(getContext(), UserAgreementPageActivity.class);
                // Both agreement rows open UserAgreementPageActivity; only this tag_page extra,
                // "user" here and "yyxy" below, tells them apart.
                intent.putExtra("tag_page", "user");
                startActivity(intent);
                lastClick = System.currentTimeMillis();
            }
        });
        llSzYyxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - lastClick <= 1000) {
                    return;
                }
                Intent intent = new Intent(getContext(), UserAgreementPageActivity.class);
                intent.putExtra("tag_page", "yyxy");
                startActivity(intent);
                lastClick = System.currentTimeMillis();
            }
        });
        llSzYyfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The feedback row skips the lastClick check and does not update it.
                startActivity(new Intent(getContext(), YiJianFanKuiPageActivity.class));
            }
        });
    }
}
