/*
 * Collects a phone number for sign-up, checks it locally, and asks the server whether it is
 * already registered before opening the verification-code screen. initView sets up the red-titled
 * agreement text, the popup and a text watcher. A click on the agreement text toggles a dimmed
 * popup, and a click on the next button runs the checks and then the network request. The popup
 * and window fields are set in initpopupWindow, so clicks and onPause rely on it having run. A
 * sticky EventBus string "reg_end" closes the screen.
 */
package com.quanedex.myapplication.activity.loginModels;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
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
import com.quanedex.myapplication.Utils.PickUtil;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.View.YongHuXieYiView;
import com.quanedex.myapplication.base.BaseActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册
 */
public class RegistrationPageActivity extends BaseActivity {
    @BindView(R.id.et_phone_reg)
    EditText etPhoneReg;
    @BindView(R.id.tv_error_reg)
    TextView tvErrorReg;
    @BindView(R.id.tv_xy_reg)
    TextView tvXyReg;
    @BindView(R.id.bt_next_reg)
    Button btNextReg;
    public long lastClickTime = 0;
    private PopupWindow popupWindow;
    private Window mWindow;
    private WindowManager.LayoutParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_page);
        // ButterKnife.bind must follow setContentView so the bound ids resolve in the inflated
        // layout.
        ButterKnife.bind(this);
        // The isRegistered check stops a second register call, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        // Html.fromHtml colours only the two bracketed titles red through font tags, and the rest
        // keeps the view's own colour.
        tvXyReg.setText(Html.fromHtml("已阅读并同意" + "<font color='#FF4040'>《用户协议》</font>" + "及" + "<font color='#FF4040'>《隐私政策》</font>"));
        // initpopupWindow runs before any click can arrive, since the show path of onViewClicked
        // uses popupWindow, mWindow and params without null checks.
        initpopupWindow();
        initClick();
    }

    private void initClick() {

        etPhoneReg.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the button's background follows the field, and the button stays clickable
                // when the field is empty, so onViewClicked checks for empty input again.
                if (s.length()>0){
                    btNextReg.setBackgroundResource(R.drawable.btn_shape_yes);
                }else {
                    btNextReg.setBackgroundResource(R.drawable.btn_shape_no);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setVisibility(View.GONE);
    }


    @OnClick({R.id.tv_xy_reg, R.id.bt_next_reg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xy_reg:
                // The keyboard is hidden first so it does not cover the popup.
                PickUtil.KeyBoardCancle(this);
                // If the popup is showing, alpha goes back to 1 and it is dismissed; otherwise the
                // window is dimmed to 0.7 and the popup is centred over btNextReg's window.
                if (popupWindow.isShowing()) {
                    if (mWindow != null) {
                        WindowManager.LayoutParams params = mWindow.getAttributes();
                        params.alpha = 1f;
                        mWindow.setAttributes(params);
                        popupWindow.dismiss();
                    }
                } else {
                    // params is the attributes object captured in initpopupWindow, and writing it
                    // back through setAttributes applies the dim.
                    params.alpha = 0.7f;
                    mWindow.setAttributes(params);
                    popupWindow.showAtLocation(btNextReg, Gravity.CENTER,
                            0, 0);
                }
            break;
            case R.id.bt_next_reg:
                // The checks stop at the first failure, in this order: empty field, isPhoneLegal,
                // then an empty string from SPUtil.getXy. The error line is hidden and the server
                // queried only when all three pass.
                if (etPhoneReg.getText().toString().length() == 0) {
                    // Only the empty case also shows a Toast and resets the button background.
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    tvErrorReg.setVisibility(View.VISIBLE);
                    tvErrorReg.setText("请输入手机号");
                    btNextReg.setBackgroundResource(R.drawable.btn_shape_no);

                } else if (!PhoneFormatCheckUtils.isPhoneLegal(etPhoneReg.getText().toString())){
                    tvErrorReg.setVisibility(View.VISIBLE);
                    tvErrorReg.setText("您输入的手机号格式错误");
                }else if (SPUtil.getXy(this).length()==0){
                    tvErrorReg.setVisibility(View.VISIBLE);
                    tvErrorReg.setText("请同意用户协议和隐私政策");
                }
                else {
                    // INVISIBLE rather than GONE keeps the error line's space, so the layout does
                    // not shift.
                    tvErrorReg.setVisibility(View.INVISIBLE);
                    getcheckPhone(etPhoneReg.getText().toString());
                }
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onMoonEvent(String message) {
        // Because the subscription is sticky, a "reg_end" posted before this screen registered is
        // still delivered at register time and closes it at once.
        if (message.equals("reg_end")) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // This repeats the click path's restore, so the 0.7 dim and the popup do not remain
            // when the screen is paused.
            if (mWindow != null) {
                WindowManager.LayoutParams params = mWindow.getAttributes();
                params.alpha = 1f;
                mWindow.setAttributes(params);
                popupWindow.dismiss();
            }
        } catch (Exception e) {

        }

    }


    private void initpopupWindow() {
        mWindow = getWindow();
        params = mWindow.getAttributes();
        // The popup field is passed in while still null and replaced by the returned popup, which
        // is built with this window and tvXyReg.
        popupWindow = YongHuXieYiView.YongHuXieYiView(popupWindow, mWindow, this, tvXyReg, "reg");
        // When SPUtil.getXy returns a non-empty string, the icon_yhxy_xz drawable is placed to the
        // left of the agreement text.
        if (SPUtil.getXy(this).length() != 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_yhxy_xz);
            // setCompoundDrawables draws nothing without explicit bounds, so the drawable's
            // minimum size is used.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvXyReg.setCompoundDrawables(drawable, null, null, null);
        }

    }

    private void getcheckPhone(String phone) {
        // Posts a JSON body built from SendCheckCodeBean to the checkPhone path under
        // Constant.BaseUrl, and VerificationPageCallback turns the reply into a BaseInfo.
        OkHttpUtils
                .postString()
                .url(Constant.BaseUrl+ "property-owner-web/checkPhone")
                .content(new Gson().toJson(new SendCheckCodeBean(phone)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new VerificationPageCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only shows a network error, and the user can press next
                        // again to retry.
                        tvErrorReg.setText("网络异常！");
                        tvErrorReg.setVisibility(View.VISIBLE);
                        Log.e("注册", "onResponse: " + e);
                    }

                    @Override
                    public void onResponse(BaseInfo response, int id) {
                        Log.e("注册", "onResponse: " + new Gson().toJson(response));
                        // The error line is shown for every reply because each branch below writes
                        // a message into it.
                        tvErrorReg.setVisibility(View.VISIBLE);
                        // httpCode "0" means the number is already registered. "10010" means it is
                        // free and moves on to code verification. Any other code shows the reply's
                        // message.
                        if (response.getHttpCode().equals("0")) {
                            tvErrorReg.setText("该账号已经存在！");
                        } else if (response.getHttpCode().equals("10010")) {
                            tvErrorReg.setText("该账号可以注册！");
                            Intent intent = new Intent(RegistrationPageActivity.this,VerificationCodePageActivity.class);
                            // The phone that was checked is handed on, not the field's text now.
                            intent.putExtra("phone","" + phone);
                            intent.putExtra("page_tag", "reg");
                            startActivity(intent);
                        } else {
                            // The "" prefix makes a null msg show as the text "null".
                            tvErrorReg.setText("" + response.getMsg());
                        }
                    }
                });
    }
}
