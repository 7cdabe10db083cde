/*
 * Lists the user's rooms from the room/list endpoint and lets the user act on each row. Tapping
 * tv_moren on a row whose isDefault is not "1" asks the server to make that row the default.
 * Tapping tv_type with userRoomStatus "0" opens a confirm dialog that binds the room, and with
 * status "1" it opens jiatingchengyuanPageActivity for that room. dataBeanList is shared by the
 * adapter and every request, and a successful bind or set-default call makes roomlist clear and
 * refill it from the server. Each request sends the stored session id as its Cookie header.
 */
package com.quanedex.myapplication.activity.bangDingFangChanModels;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanedex.myapplication.NewDateBean.BaseInfo;
import com.quanedex.myapplication.NewDateBean.RoomListDataBean;
import com.quanedex.myapplication.NewsCallBack.BaseCallback;
import com.quanedex.myapplication.NewsCallBack.RoomListCallback;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RequestBean.RequestIdBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.View.MyDialog2;
import com.quanedex.myapplication.View.NetShowUtil;
import com.quanedex.myapplication.activity.bangDingFangChanModels.Adapter.RoomListAdapter;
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

public class fangchanguangliPageActivity extends BaseActivity {

    @BindView(R.id.tv_fc_title)
    TextView tvFcTitle;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    RoomListAdapter roomListAdapter;
    /**
     * The adapter holds this same list instance, so callers change it in place and call
     * notifyDataSetChanged instead of replacing it.
     */
    List<RoomListDataBean.DataBean> dataBeanList;

    @Override
    protected void initView() {
        dataBeanList = new ArrayList<>();
        roomListAdapter = new RoomListAdapter(R.layout.item_room_list_layout, dataBeanList);

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(roomListAdapter);

        initClick();





        // This is the only call that loads the list on entry; onResume does not reload, so
        // returning from another screen keeps the rows from the last load.
        roomlist();


    }

    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("房产管理");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fangchanguangli_page);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    private void initClick() {


        // Child clicks are told apart by view id, and position indexes into the adapter's data,
        // which is dataBeanList itself.
        roomListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_moren:
                        // Any exception here, such as a position outside the current data after a
                        // reload, is swallowed and the tap does nothing.
                        try {
                            // Rows already marked "1" send no request. A null isDefault counts as
                            // not default, because "1".equals(null) is false.
                            if (!"1".equals(roomListAdapter.getData().get(position).getIsDefault())) {
                                roomsetDefault(roomListAdapter.getData().get(position).getId());
                            }
                        } catch (Exception e) {

                        }
                        break;

                    case R.id.tv_type:
                        try {
                            // The two status checks are separate ifs. Status "0" offers binding,
                            // "1" opens the member screen, and any other value, including null,
                            // does nothing.
                            if ("0".equals(roomListAdapter.getData().get(position).getUserRoomStatus())) {
                                setShowDialog(roomListAdapter.getData().get(position).getId());
                            }

                            if ("1".equals(roomListAdapter.getData().get(position).getUserRoomStatus())) {
                                Intent intent = new Intent(fangchanguangliPageActivity.this, jiatingchengyuanPageActivity.class);
                                // Passes the row's roomId, whereas the bind and set-default calls
                                // send the row's id.
                                intent.putExtra("roomId", roomListAdapter.getData().get(position).getRoomId());
                                startActivity(intent);
                            }
                        } catch (Exception e) {

                        }
                        break;
                }
            }
        });
    }

    private void roomlist() {
        // Clearing before the request empties the screen while it loads. If the request fails the
        // list stays empty, since onError only logs.
        dataBeanList.clear();
        roomListAdapter.notifyDataSetChanged();
        Map<String, String> map = new HashMap<>();
        // Prefixing "" turns a null session id into the text "null" rather than a null header
        // value.
        map.put("Cookie", "" + SPUtil.getUserSessionId(this));

        OkHttpUtils
                .postString()
                .url(Constant.BaseUrl + "property-owner-web/room/list")
                .headers(map)
                .content("")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new RoomListCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.e("fangchanlist", "onResponse: " + e);
                    }

                    @Override
                    public void onResponse(RoomListDataBean roomListBean, int i) {
                        Log.e("fangchanlist", "onResponse: " + new Gson().toJson(roomListBean));
                        try {
                            // Rows are replaced only when httpCode is "0", and any other code
                            // leaves the list empty with no message. A null bean, code or data
                            // list throws and is caught below.
                            if (roomListBean.getHttpCode().equals("0")) {
                                dataBeanList.clear();
                                dataBeanList.addAll(roomListBean.getData());
                                roomListAdapter.notifyDataSetChanged();

                            }
                        } catch (Exception e) {
                            Log.e("fangchanlist", "onResponse: 数据类型错误");
                        }
                    }
                });


    }

    private void setShowDialog(String id) {

        final MyDialog2 myDialog2 = new MyDialog2(fangchanguangliPageActivity.this, R.layout.dialog_tishi, new int[]{R.id.btn_p, R.id.btn_n}, R.id.content_dialog, "确定要绑定该房产吗？");
        // keylistener consumes the Back key, so Back does not close this dialog.
        myDialog2.setOnKeyListener(keylistener);
        myDialog2.show();

        myDialog2.setOnCenterItemClickListener(new MyDialog2.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(MyDialog2 dialog, View view) {
                switch (view.getId()) {
                    // btn_p only closes the dialog, and btn_n is the button that performs the
                    // bind.
                    case R.id.btn_p:
                        myDialog2.dismiss();
                        break;
                    case R.id.btn_n:
                        // The request starts before dismiss, and its result arrives later through
                        // roombind's callback.
                        roombind(id);
                        myDialog2.dismiss();

                        break;
                }
            }
        });


    }

    private void roombind(String roomId) {
        Map<String, String> map = new HashMap<>();
        // Unlike roomlist, the session id is not prefixed with "", so a null value goes into the
        // header map as null.
        map.put("Cookie", SPUtil.getUserSessionId(this));

        OkHttpUtils
                .postString()
                .url(Constant.BaseUrl + "property-owner-web/room/bind")
                .headers(map)
                .content(new Gson().toJson(new RequestIdBean(roomId)))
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
                        // On success the whole list is reloaded from the server rather than
                        // patched locally, so the row's new status comes from the server. Other
                        // codes go to NetShowUtil with the server message.
                        if (baseInfo.getHttpCode().equals("0")) {
                            roomlist();

                        } else {
                            NetShowUtil.ShowTos(baseInfo.getHttpCode(), fangchanguangliPageActivity.this, baseInfo.getMsg());
                        }
                    }
                });

    }

    private void roomsetDefault(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("Cookie", SPUtil.getUserSessionId(this));

        OkHttpUtils
                .postString()
                .url(Constant.BaseUrl + "property-owner-web/room/setDefault")
                .headers(map)
                .content(new Gson().toJson(new RequestIdBean(roomId)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Accept-Language", "zh-CN,zh")
                .build()
                .execute(new BaseCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                        Log.e("设为默认房产", "onResponse: " + e);

                    }

                    @Override
                    public void onResponse(BaseInfo baseInfo, int i) {
                        Log.e("设为默认房产", "onResponse: " + new Gson().toJson(baseInfo));
                        // Same success path as roombind: a full reload picks up which room is now
                        // the default.
                        if (baseInfo.getHttpCode().equals("0")) {
                            roomlist();

                        } else {
                            NetShowUtil.ShowTos(baseInfo.getHttpCode(), fangchanguangliPageActivity.this, baseInfo.getMsg());
                        }
                    }
                });

    }

    /**
     * Shared by this activity's dialogs. It consumes Back events with no repeat count and returns
     * false for every other key, leaving them to default handling.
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
