/*
 * Collects a name, a phone number and a member role, then asks the server to add that person as a
 * family member of the room given by the "roomId" extra. The role comes from a picker whose
 * callback fills userType, and the submit handler checks it before sending. A successful reply
 * closes the screen, and any other code shows the server's message while the form stays open. The
 * send button is hidden while the soft keyboard is visible.
 */
package com.quanedex.myapplication.activity.bangDingFangChanModels;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.myapplication.NewDateBean.BaseInfo;
import com.quanedex.myapplication.NewsCallBack.BaseCallback;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RequestBean.RoomAddFamilyBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.CurrencyListUtil;
import com.quanedex.myapplication.Utils.PhoneFormatCheckUtils;
import com.quanedex.myapplication.Utils.PickUtil;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.Utils.SoftKeyBoardListener;
import com.quanedex.myapplication.View.NetShowUtil;
import com.quanedex.myapplication.base.BaseActivity;
import com.quanedex.myapplication.base.baseBean.BasePickerBuilderInfo;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

//绑定房产
//邀请家庭成员
public class yaoqingjiatingPageActivity extends BaseActivity {


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_xzfs)
    TextView tvXzfs;
    @BindView(R.id.iv_xia)
    ImageView ivXia;
    @BindView(R.id.btn_fsyq)
    Button btnFsyq;

    /**
     * Taken from the intent in initView and sent unchanged with the invite.
     */
    private String roomId = "";
    /**
     * Holds the id of the chosen role and stays empty until the picker callback sets it. That
     * emptiness is what the submit check tests.
     */
    private String userType = "";
    /**
     * 下拉选择列表
     */
    private OptionsPickerView<BasePickerBuilderInfo> pvNoLinkOptions;
    /**
     * Replaced in initView by CurrencyListUtil.getJiatinguserType(). The picker's selected index
     * is used to look up items in this list.
     */
    private List<BasePickerBuilderInfo> basePickerBuilderInfoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yaoqingjiating_page);
        ButterKnife.bind(this);
    }


    @Override
    protected void initView() {
        roomId = getIntent().getStringExtra("roomId");
        basePickerBuilderInfoList = CurrencyListUtil.getJiatinguserType();
        initClick();
    }

    private void initClick() {
        // The button reappears only through keyBoardHide, so it stays hidden for as long as the
        // keyboard is up.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                btnFsyq.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                btnFsyq.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("邀请成员");
    }

    @OnClick({R.id.tv_xzfs, R.id.btn_fsyq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xzfs:
                PickUtil.KeyBoardCancle(this);


                /**
                 * 成员身份选择
                 */
                pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Only the first column is used because the picker is single-level. The
                        // item's id goes into userType and its name into the label.
                        userType = basePickerBuilderInfoList.get(options1).getId();
                        tvXzfs.setText(basePickerBuilderInfoList.get(options1).getName());
                    }
                }).build();
                pvNoLinkOptions.setPicker(basePickerBuilderInfoList);
                pvNoLinkOptions.show();
                break;
            case R.id.btn_fsyq:
                // The checks run in order and stop at the first failure. For example, an empty
                // name with a malformed phone shows only the name message. The length checks do
                // not trim, so a name made only of spaces passes.
                if (etName.getText().length() == 0) {
                    Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etPhone.getText().length() == 0) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The format check runs only after the field is known to be non-empty.
                if (!PhoneFormatCheckUtils.isPhoneLegal(etPhone.getText().toString())) {
                    Toast.makeText(this, "输入的手机号格式错误", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (userType.length() == 0) {
                    Toast.makeText(this, "请选择身份", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sends the raw field text together with the role id chosen in the picker.
                roomAddFamily(roomId, etName.getText().toString(), etPhone.getText().toString(), userType);
                break;
        }
    }

    /**
     * Posts RoomAddFamilyBean as JSON with the session cookie and parses the reply as BaseInfo.
     */
    private void roomAddFamily(String roomId, String name, String phone, String userType) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Cookie", "" + SPUtil.getUserSessionId(this));
        OkHttpUtils.postString()
                .url(Constant.BaseUrl + "property-owner-web/room/addFamily")
                .headers(headers)
                .content(new Gson().toJson(new RoomAddFamilyBean(roomId, name, phone, userType)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Accept-Language", "zh-CN,zh")
                .build()
                .execute(new BaseCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("家庭成员列表", "onResponse: " + e);
                        // Network failures show a toast and leave the form filled in, so the user
                        // can resend.
                        Toast.makeText(yaoqingjiatingPageActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(BaseInfo response, int id) {
                        Log.e("家庭成员列表", "onResponse: " + new Gson().toJson(response));
                        try {
                            // Finishing returns to the member list, which reloads in its onResume
                            // and so shows the new member.
                            if (response.getHttpCode().equals("0")) {
                                yaoqingjiatingPageActivity.this.finish();
                            } else {
                                // Any non-zero code is handed to NetShowUtil.ShowTos along with
                                // the server message, and the screen stays open.
                                NetShowUtil.ShowTos(response.getHttpCode(), yaoqingjiatingPageActivity.this, response.getMsg());

                            }
                        } catch (Exception e) {
                            Log.e("fangchanlist", "onResponse: 数据类型错误");
                        }

                    }
                });
    }


}
