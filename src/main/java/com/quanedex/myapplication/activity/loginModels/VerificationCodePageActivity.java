/*
 * Runs the phone verification step. It shows the phone number from the launching intent, requests
 * an SMS code at once, and starts a 60-second countdown that keeps the resend button disabled.
 * Once four characters are entered in the code view, it posts them with the phone number for
 * checking; on success it opens SheZhiPassWordPageActivity, passing on the phone and page_tag. The
 * fields phone, page_tag and myCountDownTimer are set in initView and then used by the click
 * handler, the network callbacks and onDestroy. The page closes itself when a "forget_end" or
 * "reg_end" String event arrives on EventBus.
 */
package com.quanedex.myapplication.activity.loginModels;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.myapplication.NewDateBean.BaseInfo;
import com.quanedex.myapplication.NewsCallBack.BaseCallback;
import com.quanedex.myapplication.NewsCallBack.VerificationPageCallback;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RequestBean.CheckCodeBean;
import com.quanedex.myapplication.RequestBean.SendCheckCodeBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.View.VerifyCodeView;
import com.quanedex.myapplication.base.BaseActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerificationCodePageActivity extends BaseActivity {


    @BindView(R.id.tv_phone_verification_code)
    TextView tvPhoneVerificationCode;
    @BindView(R.id.bt_next_forgetpassword)
    Button btNextForgetpassword;
    @BindView(R.id.vs)
    VerifyCodeView vs;
    @BindView(R.id.tv_error_vc)
    TextView tvErrorVc;
    /**
     * Read from the intent and passed unchanged to the next activity; nothing else on this page
     * reads it.
     */
    private String page_tag="";
    /**
     * Filled in initView and then used for sending the code, checking it, and forwarding to the
     * next page.
     */
    private String phone="";
    /**
     * Created in initView, restarted by the resend button and cancelled in onDestroy, so onDestroy
     * relies on initView having run first.
     */
    private MyCountDownTimer myCountDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_code);
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any remaining ticks so they no longer update the button after the page is gone.
        myCountDownTimer.cancel();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        page_tag = intent.getStringExtra("page_tag");
        // Appending "" turns a missing extra into the text "null" instead of passing null.
        tvPhoneVerificationCode.setText(phone+"");
        /**
         * 发送验证码
         */
        getsmsData(phone);
        // Runs for 60000 ms in total, with one onTick call about every 1000 ms.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        myCountDownTimer.start();
        vs.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                try {
                    // Verification fires only when exactly four characters have been entered; any
                    // other length does nothing. Any exception raised while reading the content is
                    // swallowed.
                    if (vs.getEditContent().length() == 4) {
                        getVerification(vs.getEditContent().toString() + "", phone);
                    }
                }catch (Exception e){ }
            }

            @Override
            public void invalidContent() {
            }
        });
    }


    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setVisibility(View.GONE);
    }


    @OnClick(R.id.bt_next_forgetpassword)
    public void onViewClicked() {
        // Restarting begins the full 60 seconds again, and its ticks disable the button until
        // onFinish.
        myCountDownTimer.start();
        getsmsData(phone);
    }



    /**
     * 验证码的接口
     *
     * @param phoneNumber 手机号
     */
    private void getsmsData(String phoneNumber) {
        // Sends the phone number as a JSON SendCheckCodeBean body; the result is reported only in
        // tvErrorVc and toasts.
        OkHttpUtils.postString().url(Constant.BaseUrl + "property-owner-web/sendCheckCode")
                .content(new Gson().toJson(new SendCheckCodeBean(phoneNumber)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new VerificationPageCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        tvErrorVc.setText("验证码发送失败，请检查网络是否正常！");
                    }

                    @Override
                    public void onResponse(BaseInfo response, int id) {
                        Log.e("发送验证码", "onResponse: 返回信息" + new Gson().toJson(response));
                        tvErrorVc.setVisibility(View.VISIBLE);
                        // Only httpCode "0" counts as sent. Every other code shows the failure
                        // text, and code 10003, which the code's own comment marks as an expired
                        // token, gets a login-timeout toast instead of the generic network one.
                        if (response.getHttpCode().equals("0")){
                            tvErrorVc.setText("验证码发送成功，请等待！");
                        }else{
                            tvErrorVc.setText("验证码发送失败，请检查网络是否正常！");
                            //token过期拉
                            if (response.getHttpCode().equals("10003")) {
                                Toast.makeText(VerificationCodePageActivity.this, "登录超时，请重新登录", Toast.LENGTH_LONG).show();
                            }else {
                                Toast.makeText(VerificationCodePageActivity.this, "网络异常", Toast.LENGTH_LONG).show();
                            }
                        }


                    }
                });


    }


    /**
     * 验证的接口
     *
     * @param code 验证码
     * @param phoneNumber 手机号
     */
    private void getVerification(String code, String phoneNumber) {
        Map<String, String> header = new HashMap<>();
        // The Cookie header carries whatever SPUtil.getUserSessionId returns for this context.
        header.put("Cookie", SPUtil.getUserSessionId(this));
        OkHttpUtils.postString().url(Constant.BaseUrl + "property-owner-web/checkCode")
                .headers(header)
                .content(new Gson().toJson(new CheckCodeBean(code, phoneNumber)))
                .addHeader("Accept-Language","zh-CN,zh")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new BaseCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(VerificationCodePageActivity.this, "请查看网络连接是否正常", Toast.LENGTH_SHORT).show();
                        tvErrorVc.setText("验证失败，请查看网络连接是否正常！");
                        tvErrorVc.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(BaseInfo response, int id) {
                        Log.e("发送验证码-验证", "onResponse: " + new Gson().toJson(response));
                        // On "0" the next page opens with the phone and page_tag, but this
                        // activity stays open until a finishing event arrives. For any other code,
                        // 10003 shows a login-timeout message and every remaining code is reported
                        // as a wrong code.
                        if (response.getHttpCode().equals("0")) {
                            tvErrorVc.setText("验证码核对成功，请稍等");
                            tvErrorVc.setVisibility(View.VISIBLE);
                            Intent intent = new Intent(VerificationCodePageActivity.this, SheZhiPassWordPageActivity.class);
                            intent.putExtra("phone",phone+"");
                            intent.putExtra("page_tag",page_tag);
                            startActivity(intent);
                        } else {
                            //token过期拉
                            if (response.getHttpCode().equals("10003")) {
                                Toast.makeText(VerificationCodePageActivity.this, "登录超时，请重新登录", Toast.LENGTH_SHORT).show();
                                tvErrorVc.setText("登录超时，请重新登录");
                                tvErrorVc.setVisibility(View.VISIBLE);
                            }else {
                                tvErrorVc.setText("您输入的验证码有误");
                                tvErrorVc.setVisibility(View.VISIBLE);
                            }
                        }


                    }
                });


    }


    /**
     * 定义一个倒计时的内部类
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button stays unclickable on every tick. Its label is whole seconds left, rounded
            // down by integer division, e.g. 45500 ms becomes "45秒".
            btNextForgetpassword.setClickable(false);
            btNextForgetpassword.setText(millisUntilFinished / 1000 + "秒");

        }

        @Override
        public void onFinish() {
            // Once the countdown ends, the resend label comes back and the button can be clicked
            // again.
            btNextForgetpassword.setText("重新获取");
            btNextForgetpassword.setClickable(true);
        }
    }


    /**
     * Because the subscription is sticky, the latest sticky String posted before registration is
     * also delivered as soon as onCreate registers. Either end message closes the page, and any
     * other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING,sticky = true)
    public void onMoonEvent(String message){
        if (message.equals("forget_end")){
            finish();
        }else if (message.equals("reg_end")){
            finish();
        }

    }


}
