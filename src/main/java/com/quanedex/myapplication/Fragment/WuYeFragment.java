/*
 * Builds a home-screen fragment. onCreateView inflates the layout, binds the views, registers with
 * the default EventBus, fills a text switcher and two RecyclerViews, and then wires the click
 * listeners. Several tiles share one gate: a non-empty room id from SPUtil opens the requested
 * screen, and an empty one opens bangdingfangchanPageActivity instead. A sticky "refresh_userinfo"
 * String event rewrites the top label from the stored item name and room code. onDestroyView
 * unregisters and unbinds, and onDestroy unregisters again if still registered.
 */
package com.quanedex.myapplication.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quanedex.myapplication.Fragment.Adapter.WuYeQuanListAdapter;
import com.quanedex.myapplication.Fragment.Adapter.WuYeTuijiListAdapter;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.View.CustomTextSwitcher;
import com.quanedex.myapplication.activity.NotiesModels.NotiesHomePageActivity;
import com.quanedex.myapplication.activity.bangDingFangChanModels.bangdingfangchanPageActivity;
import com.quanedex.myapplication.activity.bangDingFangChanModels.fangchanguangliPageActivity;
import com.quanedex.myapplication.activity.baoShiBaoXiuModels.baoShiBaoXiuPageActivity;
import com.quanedex.myapplication.activity.wuYeJiaoFeiModels.wuyejiaofeiHomePageActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WuYeFragment extends Fragment {
    /**
     * newInstance writes these Bundle keys and onCreate reads them, so renaming one key means
     * changing both places.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.tv_bangdingfangchang)
    TextView tvBangdingfangchang;
    @BindView(R.id.message)
    ImageView message;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.baoshibaoxiu)
    TextView baoshibaoxiu;
    @BindView(R.id.wuyejiaof)
    TextView wuyejiaof;
    @BindView(R.id.zhangdanchaxun)
    TextView zhangdanchaxun;
    @BindView(R.id.mashangtongxing)
    TextView mashangtongxing;
    @BindView(R.id.tongzhigonggao)
    TextView tongzhigonggao;
    @BindView(R.id.fangkeyaoqing)
    TextView fangkeyaoqing;
    @BindView(R.id.yezhurenzheng)
    TextView yezhurenzheng;
    @BindView(R.id.fangchanguanli)
    TextView fangchanguanli;
    @BindView(R.id.wenjuantiaocha)
    TextView wenjuantiaocha;
    @BindView(R.id.carstop)
    TextView carstop;
    @BindView(R.id.shenghuojiaofei)
    TextView shenghuojiaofei;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.customtextswitcher)
    CustomTextSwitcher customtextswitcher;
    @BindView(R.id.tongzhigonggao_more)
    TextView tongzhigonggaoMore;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    /**
     * onCreateView always assigns this before it returns, so it is non-null when onDestroyView
     * calls unbind.
     */
    Unbinder unbinder;

    private String mParam1;
    private String mParam2;

    /**
     * initData recreates both adapters, so each new view gets fresh adapter instances.
     */
    WuYeTuijiListAdapter wuYeTuijiListAdapter;
    WuYeQuanListAdapter wuYeQuanListAdapter;
    @BindView(R.id.iv_wysq_bg)
    ImageView ivWysqBg;
    @BindView(R.id.baoshibaoixiu_ls)
    TextView baoshibaoixiuLs;
    @BindView(R.id.wuyejiaofei_lingshi)
    TextView wuyejiaofeiLingshi;
    @BindView(R.id.fangchanguanli_lingshi)
    TextView fangchanguanliLingshi;
    @BindView(R.id.tongzhigonggao_lingshi)
    TextView tongzhigonggaoLingshi;
    @BindView(R.id.cardview)
    CardView cardview;

    /**
     * The values travel in the arguments Bundle, not in constructor fields, because Android
     * restores a fragment's arguments when it recreates the fragment; onCreate reads them back.
     */
    public static WuYeFragment newInstance(String param1, String param2) {
        WuYeFragment fragment = new WuYeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built without newInstance, and both fields then
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would give the view a parent twice.
        View view = inflater.inflate(R.layout.fragment_wu_ye, container, false);
        // Binding must come before register: register can deliver a sticky event at once, and
        // onMoonEvent writes tvBangdingfangchang. initData and initClick also use bound fields.
        unbinder = ButterKnife.bind(this, view);
        // onCreateView can run again on the same instance; onDestroyView unregisters in between,
        // so the new view gets the sticky event too.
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
        // unbind throws IllegalStateException if called twice on one binding; each onCreateView
        // creates a new binding, so one unbind per view is the pairing.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This does nothing when onDestroyView has already unregistered. It covers a fragment that
        // is destroyed while still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Because the subscription is sticky, registering replays the last sticky String posted, so
     * the label is right even if the event came before this view existed. POSTING runs the handler
     * on the poster's thread, so live posts must come from the main thread for the setText calls.
     */
    @Subscribe(threadMode = ThreadMode.POSTING,
            sticky = true)
    public void onMoonEvent(String event) {
        // Every String posted to the default bus reaches this method; any value other than
        // "refresh_userinfo" is ignored.
        if (event.equals("refresh_userinfo")) {
            // The label shows the room only when both room id and item name are stored. Item name
            // and room code are joined with no separator, e.g. "A" + "101" gives "A101".
            if (SPUtil.getroomId(getContext()).length() != 0 && SPUtil.getitemName(getContext()).length() != 0) {
                tvBangdingfangchang.setText(SPUtil.getitemName(getContext()) + SPUtil.getroomCode(getContext()));
            } else {
                // This fallback label is used whenever either stored value is empty.
                tvBangdingfangchang.setText("绑定房产信息");
            }

        }
    }

    private void initData() {
        // The switcher gets a one-element array, and 4000 is passed unchanged as the interval to
        // CustomTextSwitcher.startSwitch.
        String[] messages = {"暂无消息通知"};
        customtextswitcher.bindData(messages);
        customtextswitcher.startSwitch(4000);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler1.setLayoutManager(linearLayoutManager);

        // Six identical entries make each list show six rows. The same list instance is given to
        // both adapters.
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");

        // recycler1 lays out horizontally with item_shengqutuijie_layout rows, and recycler2 lays
        // out vertically with item_wuyequan_layout rows.
        wuYeTuijiListAdapter = new WuYeTuijiListAdapter(R.layout.item_shengqutuijie_layout, list);
        recycler1.setAdapter(wuYeTuijiListAdapter);
        // setHasFixedSize tells RecyclerView that adapter changes don't alter its own size.
        // Disabling nested scrolling keeps it out of nested scrolling with a scrolling parent, and
        // setFocusable(false) stops it taking focus.
        recycler1.setHasFixedSize(true);
        recycler1.setNestedScrollingEnabled(false);
        recycler1.setFocusable(false);


        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recycler2.setLayoutManager(linearLayoutManager2);
        wuYeQuanListAdapter = new WuYeQuanListAdapter(R.layout.item_wuyequan_layout, list);
        recycler2.setAdapter(wuYeQuanListAdapter);
        recycler2.setHasFixedSize(true);
        recycler2.setNestedScrollingEnabled(false);
        recycler2.setFocusable(false);

    }

    /**
     * The binding class attaches all fifteen ids with a debouncing listener that calls this method
     * with the clicked view.
     */
    @OnClick({R.id.tv_bangdingfangchang, R.id.message, R.id.add, R.id.baoshibaoxiu, R.id.wuyejiaof,
            R.id.zhangdanchaxun, R.id.mashangtongxing, R.id.tongzhigonggao, R.id.fangkeyaoqing, R.id.yezhurenzheng,
            R.id.fangchanguanli, R.id.wenjuantiaocha, R.id.carstop, R.id.shenghuojiaofei, R.id.more})
    public void onViewClicked(View view) {
        // The switch handles five of the fifteen ids; a click on any of the other ten reaches this
        // method and does nothing.
        switch (view.getId()) {
            case R.id.tv_bangdingfangchang://绑定房产 / 房产管理
                // An empty room id means no property is bound, so the user is sent to binding
                // first. This check uses only the room id, unlike the label, which also needs the
                // item name.
                if (SPUtil.getroomId(getContext()).length() != 0) {
                    startActivity(new Intent(getContext(), fangchanguangliPageActivity.class));
                } else {
                    startActivity(new Intent(getContext(), bangdingfangchanPageActivity.class));
                }
                break;
            // This uses the same room-id gate and the same two targets as tv_bangdingfangchang.
            case R.id.fangchanguanli:
                if (SPUtil.getroomId(getContext()).length() != 0) {
                    startActivity(new Intent(getContext(), fangchanguangliPageActivity.class));
                } else {
                    startActivity(new Intent(getContext(), bangdingfangchanPageActivity.class));
                }
                break;
            // The notices screen opens without any room-id check.
            case R.id.tongzhigonggao:
                startActivity(new Intent(getContext(), NotiesHomePageActivity.class));
                break;
            // If no room is bound, the user is sent to binding instead of
            // baoShiBaoXiuPageActivity.
            case R.id.baoshibaoxiu:
                if (SPUtil.getroomId(getContext()).length() != 0) {
                    startActivity(new Intent(getContext(), baoShiBaoXiuPageActivity.class));
                } else {
                    startActivity(new Intent(getContext(), bangdingfangchanPageActivity.class));
                }
                break;
            // If no room is bound, the user is sent to binding instead of
            // wuyejiaofeiHomePageActivity.
            case R.id.wuyejiaof:
                if (SPUtil.getroomId(getContext()).length() != 0) {
                    startActivity(new Intent(getContext(), wuyejiaofeiHomePageActivity.class));
                } else {
                    startActivity(new Intent(getContext(), bangdingfangchanPageActivity.class));
                }
                break;
        }
    }

    private void initClick() {
        // This mirrors the fangchanguanli case in onViewClicked, using the same gate and the same
        // targets.
        fangchanguanliLingshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUtil.getroomId(getContext()).length() != 0) {
                    startActivity(new Intent(getContext(), fangchanguangliPageActivity.class));
                } else {
                    startActivity(new Intent(getContext(), bangdingfangchanPageActivity.class));
                }
            }
        });
        // This mirrors the wuyejiaof case in onViewClicked.
        wuyejiaofeiLingshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUtil.getroomId(getContext()).length() != 0) {
                    startActivity(new Intent(getContext(), wuyejiaofeiHomePageActivity.class));
                } else {
                    startActivity(new Intent(getContext(), bangdingfangchanPageActivity.class));
                }
            }
        });

        // This mirrors the baoshibaoxiu case in onViewClicked.
        baoshibaoixiuLs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUtil.getroomId(getContext()).length() != 0) {
                    startActivity(new Intent(getContext(), baoShiBaoXiuPageActivity.class));
                } else {
                    startActivity(new Intent(getContext(), bangdingfangchanPageActivity.class));
                }
            }
        });
        // The notices screen opens without any room-id check, as in the tongzhigonggao case.
        tongzhigonggaoLingshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), NotiesHomePageActivity.class));
            }
        });

        // Tapping the card that holds the text switcher also opens the notices screen, with no
        // gate.
        cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), NotiesHomePageActivity.class));
            }
        });
    }


}
