/*
 * Starts password recovery from a phone number. The Next button first checks that the field is
 * non-empty and that PhoneFormatCheckUtils accepts the number, then posts the number as JSON to
 * the checkPhone endpoint. An httpCode of "0" opens VerificationCodePageActivity with the phone
 * and page_tag "forget"; any other reply shows a not-found message under the field. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy, so that a posted "forget_end"
 * string closes it.
 */
package com.quanedex.myapplication.activity.loginModels;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.myapplication.NewDateBean.BaseInfo;
import com.quanedex.myapplication.NewsCallBack.VerificationPageCallback;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RequestBean.SendCheckCodeBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.PhoneFormatCheckUtils;
import com.quanedex.myapplication.base.BaseActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPassWordPageActivity extends BaseActivity {


    @BindView(R.id.et_phone_forgetpassword)
    EditText etPhoneForgetpassword;
    @BindView(R.id.tv_phone_forgetpassword)
    TextView tvPhoneForgetpassword;
    @BindView(R.id.bt_next_forgetpassword)
    Button btNextForgetpassword;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass_word);
        // Fills the @BindView fields, which are null until this runs; the text listener and the
        // click handler both rely on them.
        ButterKnife.bind(this);
        //注册EventBus 接收结束页面标志
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //结束EventBus注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        etPhoneForgetpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only restyles the button: any text makes it look active and an empty field
                // makes it look inactive. The button stays clickable either way, and onViewClicked
                // does the real checks.
                if (s.length() > 0) {
                    btNextForgetpassword.setBackgroundResource(R.drawable.btn_shape_yes);
                } else {
                    btNextForgetpassword.setBackgroundResource(R.drawable.btn_shape_no);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void iniToolBar() {
        mBarLeftTxt.setText("返回");
        mBarLeftTxt.setVisibility(View.VISIBLE);
        mBarCenterTxt.setVisibility(View.GONE);
    }


    @OnClick({R.id.bt_next_forgetpassword})
    public void onViewClicked() {

        // The checks run in order, empty field first and then format. Each failure shows a toast
        // and also the inline message under the field.
        if (etPhoneForgetpassword.getText().toString().length() == 0) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            tvPhoneForgetpassword.setVisibility(View.VISIBLE);
            tvPhoneForgetpassword.setText("请输入手机号");
        } else if (!PhoneFormatCheckUtils.isPhoneLegal(etPhoneForgetpassword.getText().toString())) {
            Toast.makeText(this, "您输入的手机号格式错误！", Toast.LENGTH_SHORT).show();
            tvPhoneForgetpassword.setVisibility(View.VISIBLE);
            tvPhoneForgetpassword.setText("您输入的手机号格式错误");
            // The active style is kept after a format error, since the field still holds text
            // here; the empty case is handled above.
            btNextForgetpassword.setBackgroundResource(R.drawable.btn_shape_yes);
        } else {
            getcheckPhone(etPhoneForgetpassword.getText().toString());

        }
    }


    /**
     * 接收事件 结束当前activity
     *
     * @param message
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onMoonEvent(String message) {
        // The subscription is sticky, so registering also delivers the last sticky String posted;
        // a "forget_end" still stored that way closes this page as soon as it opens. Any other
        // string is ignored. With POSTING, the call runs on the poster's thread.
        if (message.equals("forget_end")) {
            finish();
        }
    }


    private void getcheckPhone(String cellPhone) {
        // The request body is the phone wrapped in SendCheckCodeBean and serialized by Gson. The
        // URL is Constant.BaseUrl followed by the checkPhone path.
        String json = new Gson().toJson(new SendCheckCodeBean(cellPhone));
        OkHttpUtils.postString()
                .url(Constant.BaseUrl + "property-owner-web/checkPhone")
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new VerificationPageCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only shows the network message; tapping the button
                        // again sends a new request.
                        tvPhoneForgetpassword.setText("网络异常！");
                        tvPhoneForgetpassword.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(BaseInfo baseInfo, int id) {
                        // The message view is shown first and hidden again only on success, so
                        // every code other than "0" shows the not-found text.
                        tvPhoneForgetpassword.setVisibility(View.VISIBLE);
                        if (baseInfo.getHttpCode().equals("0")) {
                            tvPhoneForgetpassword.setVisibility(View.INVISIBLE);
                            Intent intent = new Intent(ForgetPassWordPageActivity.this, VerificationCodePageActivity.class);
                            // The phone is read again from the field rather than from cellPhone,
                            // so any edit made while the request was pending is what gets passed
                            // on.
                            intent.putExtra("phone", etPhoneForgetpassword.getText().toString() + "");
                            intent.putExtra("page_tag", "forget");
                            startActivity(intent);
                        } else {
                            tvPhoneForgetpassword.setText("暂无该账号信息！");
                        }
                    }
                });
    }

}
