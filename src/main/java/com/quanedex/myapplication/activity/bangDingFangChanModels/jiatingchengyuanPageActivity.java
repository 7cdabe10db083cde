/*
 * Shows the family members of one room in a list and offers a bottom menu that opens the invite
 * screen or the delete screen for the same room. initView reads the room id from the "roomId"
 * intent extra and wires the adapter to dataBeans. The member list is then requested from the
 * server on every onResume, so this relies on initView having run first. dataBeans is the one list
 * the adapter shows, so each refill clears it and repopulates it in place, then notifies the
 * adapter.
 */
package com.quanedex.myapplication.activity.bangDingFangChanModels;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanedex.myapplication.NewDateBean.FamilyListDataBean;
import com.quanedex.myapplication.NewsCallBack.FamilyListCallback;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RequestBean.RequestIdBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.activity.bangDingFangChanModels.Adapter.JiaTingListAdapter;
import com.quanedex.myapplication.base.BaseActivity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

//绑定房产
//家庭成员
public class jiatingchengyuanPageActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Handed to the adapter once in initView and never replaced, so clear and addAll on this list
     * are what change the rows on screen.
     */
    private List<FamilyListDataBean.DataBean> dataBeans;
    JiaTingListAdapter jiaTingListAdapter;
    /**
     * initView overwrites the empty default with the intent extra, which is null if the caller
     * sent none; that value then goes into the request body and both follow-up intents.
     */
    private String roomId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiatingchengyuan_page);
        // Binding has to come after setContentView so the recycler can be found in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        roomId = getIntent().getStringExtra("roomId");
        dataBeans = new ArrayList<>();
        // The adapter keeps a reference to dataBeans rather than a snapshot, which is why later
        // edits to that list only need notifyDataSetChanged.
        jiaTingListAdapter = new JiaTingListAdapter(R.layout.item_jaitingchengyuan_list_layout, dataBeans, "add");
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));//布局样式
        recycler.setAdapter(jiaTingListAdapter);

        // The toolbar icon made visible in iniToolBar opens the member menu.
        initClick();
    }

    private void initClick() {
        mBarRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMemberMenu();
            }
        });
    }

    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("家庭成员");
        mBarRightImg.setImageResource(R.mipmap.toorbar_more);
        mBarRightImg.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in initView refreshes the list each time the user comes
        // back from the invite or delete screen.
        roomfamilyList(roomId);
    }

    private void roomfamilyList(String roomId) {
        // Emptying the list before the request hides stale members while it is in flight, and the
        // list stays empty if the request fails.
        dataBeans.clear();
        jiaTingListAdapter.notifyDataSetChanged();
        Map<String, String> headers = new HashMap<>();
        // String concatenation turns a null session id into the text "null" instead of throwing.
        headers.put("Cookie", "" + SPUtil.getUserSessionId(this));
        // Posts the room id as JSON through RequestIdBean, and FamilyListCallback parses the reply
        // into FamilyListDataBean.
        OkHttpUtils.postString()
                .url(Constant.BaseUrl + "property-owner-web/room/familyList")
                .headers(headers)
                .content(new Gson().toJson(new RequestIdBean(roomId)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Accept-Language", "zh-CN,zh")
                .build()
                .execute(new FamilyListCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are only logged, so the user sees the empty list left by the
                        // clear above.
                        Log.e("家庭成员列表", "onResponse: " + e);
                    }

                    @Override
                    public void onResponse(FamilyListDataBean response, int id) {
                        Log.e("家庭成员列表", "onResponse: " + new Gson().toJson(response));
                        try {
                            // Only httpCode "0" counts as success, and other codes leave the list
                            // empty without a message. A null code or null data throws inside the
                            // try and is only logged.
                            if (response.getHttpCode().equals("0")) {
                                // Clearing again matters when two resumes overlap: without it the
                                // second reply would be appended to the first and every member
                                // would show twice.
                                dataBeans.clear();
                                dataBeans.addAll(response.getData());
                                jiaTingListAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Log.e("fangchanlist", "onResponse: 数据类型错误");
                        }

                    }
                });
    }


    private void showMemberMenu() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_jiating_set, null);
        bottomDialog.setContentView(contentView);
        // The width is the screen width minus 16dp, leaving about 8dp on each side. For example,
        // on a 1080px-wide screen at 3x density the sheet is 1080 − 48 = 1032px wide.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(16);
        layoutParams.bottomMargin = DensityUtil.dp2px(8);
        contentView.setLayoutParams(layoutParams);
        // Anchors the dialog at the bottom of the screen, where the 8dp bottom margin lifts it
        // slightly off the edge.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        RelativeLayout inviteRow = contentView.findViewById(R.id.rl_1);
        RelativeLayout deleteRow = contentView.findViewById(R.id.rl_2);
        RelativeLayout cancelRow = contentView.findViewById(R.id.rl_quxiao_exit);

        inviteRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both menu rows pass the same roomId forward and dismiss the sheet after starting
                // the next screen. When that screen closes, onResume reloads the list.
                Intent intent = new Intent(jiatingchengyuanPageActivity.this.getBaseContext(), yaoqingjiatingPageActivity.class);
                intent.putExtra("roomId", roomId);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        deleteRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(jiatingchengyuanPageActivity.this.getBaseContext(), jiatingDelchengyuanPageActivity.class);
                intent.putExtra("roomId", roomId);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        cancelRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel only closes the sheet, and the list is left untouched.
                bottomDialog.dismiss();
            }
        });

    }
}
