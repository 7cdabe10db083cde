/*
 * Shows the members of one room, fetched from room/familyList using the roomId passed in the
 * launching Intent, and lets a listed member be deleted after confirmation. Entries whose userType
 * is "1" are dropped while copying, so they never appear and cannot be deleted from here. The list
 * reloads on every onResume and after each successful deletion, and each reload first clears
 * dataBeans and refreshes the adapter. The adapter is built with "del", and its bt_del child click
 * passes the row id through a confirm dialog to room/deleteFamily.
 */
package com.quanedex.myapplication.activity.bangDingFangChanModels;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanedex.myapplication.NewDateBean.BaseInfo;
import com.quanedex.myapplication.NewDateBean.FamilyListDataBean;
import com.quanedex.myapplication.NewsCallBack.BaseCallback;
import com.quanedex.myapplication.NewsCallBack.FamilyListCallback;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RequestBean.RequestIdBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.View.MyDialog2;
import com.quanedex.myapplication.View.NetShowUtil;
import com.quanedex.myapplication.activity.bangDingFangChanModels.Adapter.JiaTingListAdapter;
import com.quanedex.myapplication.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class jiatingDelchengyuanPageActivity extends BaseActivity {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    JiaTingListAdapter jiaTingListAdapter;
    /**
     * The adapter holds this same list instance; it is filled in place and assigned only in
     * initView.
     */
    private List<FamilyListDataBean.DataBean> dataBeans;


    /**
     * Starts as "" but is replaced by the Intent extra in initView, which is null if the launcher
     * supplied no roomId.
     */
    private String roomId = "";

    @Override
    protected void initView() {

        roomId = getIntent().getStringExtra("roomId");
        dataBeans = new ArrayList<>();

        jiaTingListAdapter = new JiaTingListAdapter(R.layout.item_jaitingchengyuan_list_layout, dataBeans, "del");// 调用适配器，将数据显示进去
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(jiaTingListAdapter);
        initClick();
    }

    private void initClick() {

        mBarRightImg.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
            }
        });
        jiaTingListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {

                    case R.id.bt_del:

                            // Passes the member row's own id; the roomId field is used only for
                            // reloading.
                            setShowDialog(jiaTingListAdapter.getData().get(position).getId());

                        break;

                }
            }
        });


    }

    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("家庭成员");
        mBarRightImg.setImageResource(R.mipmap.toorbar_more);
        mBarRightImg.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiatingchengyuan_page);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initView refreshes the list each time the activity resumes.
        roomfamilyList(roomId);

    }

    private void roomfamilyList(String roomId) {

        // Clearing first keeps a reload from appending to old rows. The screen stays empty if the
        // request then fails, since onError only logs.
        dataBeans.clear();
        jiaTingListAdapter.notifyDataSetChanged();

        Map<String, String> map = new HashMap<>();
        map.put("Cookie", "" + SPUtil.getUserSessionId(this));

        OkHttpUtils
                .postString()
                .url(Constant.BaseUrl + "property-owner-web/room/familyList")
                .headers(map)
                .content(new Gson().toJson(new RequestIdBean(roomId)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Accept-Language", "zh-CN,zh")
                .build()
                .execute(new FamilyListCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                        Log.e("家庭成员列表", "onResponse: " + e);

                    }

                    @Override
                    public void onResponse(FamilyListDataBean familyListBean, int i) {
                        Log.e("家庭成员列表", "onResponse: " + new Gson().toJson(familyListBean));
                        try {
                            if (familyListBean.getHttpCode().equals("0")) {
                                // An empty data list leaves the screen empty, while a null data
                                // list throws and is caught below.
                                if(familyListBean.getData().size()!=0){
                                    for(int index=0;index<familyListBean.getData().size();index++){
                                        FamilyListDataBean.DataBean dataBean = new FamilyListDataBean.DataBean();
                                        // Entries with userType "1" are skipped, and a null
                                        // userType is kept because "1".equals(null) is false.
                                        // Example: types "1", "2", "2" produce two rows.
                                        if(!"1".equals(familyListBean.getData().get(index).getUserType())){
                                            dataBean=familyListBean.getData().get(index);
                                            dataBeans.add(dataBean);
                                        }
                                        // Runs once per server entry, skipped ones included, so
                                        // the adapter is refreshed after every step of the copy.
                                        jiaTingListAdapter.notifyDataSetChanged();
                                    }
                                }

                            } else {
                                NetShowUtil.ShowTos(familyListBean.getHttpCode(), jiatingDelchengyuanPageActivity.this, familyListBean.getMsg());
                            }
                        } catch (Exception e) {
                            Log.e("fangchanlist", "onResponse: 数据类型错误");
                        }

                    }
                });
    }

    private void roomdeleteFamily(String id) {
        Map<String, String> map = new HashMap<>();
        // The session id goes in as the Cookie header without the "" prefix used by the list
        // request.
        map.put("Cookie", SPUtil.getUserSessionId(this));

        OkHttpUtils
                .postString()
                .url(Constant.BaseUrl + "property-owner-web/room/deleteFamily")
                .headers(map)
                .content(new Gson().toJson(new RequestIdBean(id)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Accept-Language", "zh-CN,zh")
                .build()
                .execute(new BaseCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {


                        Log.e("绑定房产", "onResponse: " + e);

                    }

                    @Override
                    public void onResponse(BaseInfo baseInfo, int i) {
                        Log.e("绑定房产", "onResponse: " + new Gson().toJson(baseInfo));
                        // On success a toast confirms and the list reloads for the same roomId, so
                        // the deleted member disappears once the server leaves it out.
                        if (baseInfo.getHttpCode().equals("0")) {

                            Toast.makeText(jiatingDelchengyuanPageActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            roomfamilyList(roomId);

                        } else {
                            NetShowUtil.ShowTos(baseInfo.getHttpCode(), jiatingDelchengyuanPageActivity.this, baseInfo.getMsg());
                        }
                    }
                });

    }

    private void setShowDialog(String id) {

        final MyDialog2 myDialog2 = new MyDialog2(jiatingDelchengyuanPageActivity.this, R.layout.dialog_clear, new int[]{R.id.btn_p, R.id.btn_n}, R.id.content_dialog, "确定要删除吗？");
        // keylistener consumes Back, so only the dialog's buttons close it.
        myDialog2.setOnKeyListener(keylistener);
        myDialog2.show();

        myDialog2.setOnCenterItemClickListener(new MyDialog2.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(MyDialog2 dialog, View view) {
                switch (view.getId()) {
                    // btn_p only closes. btn_n sends the delete and then closes while the request
                    // is still running.
                    case R.id.btn_p:
                        myDialog2.dismiss();
                        break;
                    case R.id.btn_n:
                        roomdeleteFamily(id);
                        myDialog2.dismiss();
                        break;
                }
            }
        });


    }

    /**
     * Consumes a Back event with no repeat count so it does not close the dialog. Every other key,
     * and repeated Back events, return false.
     */
    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {  //true if it handled the event

                return true;
            }

            return false;  //other keys are not handled
        }
    };


}
