/*
 * Runs a phone-and-password sign-in screen. Text watchers enable the login button, and once
 * exactly eleven characters of a legal phone number are typed they post the number to the
 * checkPhone endpoint. The login button re-validates the fields, requires a non-empty SPUtil.getXy
 * value and posts the credentials to the login endpoint. Each window-focus gain passes the popup
 * through YongHuXieYiView.YongHuXieYiView and may show it over a dimmed window, sharing mWindow,
 * params and popupWindow with the label's click handler. The intent extra tag, read in onCreate,
 * can force the popup open and decides where a successful login goes.
 */
package com.quanedex.myapplication.activity.loginModels;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.myapplication.HomeActivity;
import com.quanedex.myapplication.NewDateBean.BaseInfo;
import com.quanedex.myapplication.NewsCallBack.LoginPageCallback;
import com.quanedex.myapplication.NewsCallBack.VerificationPageCallback;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RequestBean.LoginBean;
import com.quanedex.myapplication.RequestBean.SendCheckCodeBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.DisplayUtil;
import com.quanedex.myapplication.Utils.PhoneFormatCheckUtils;
import com.quanedex.myapplication.Utils.PickUtil;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.Utils.StatusBarUtil;
import com.quanedex.myapplication.View.NetShowUtil;
import com.quanedex.myapplication.View.YongHuXieYiView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class LoginPageActivity extends Activity {


    /**
     * Time in milliseconds of the last screen launched from either link; a click within 1000 ms of
     * it is ignored, so a double tap does not start two activities.
     */
    public long lastClickTime = 0;
    @BindView(R.id.et_phone_loginpage)
    EditText etPhoneLoginpage;
    @BindView(R.id.tv_phone_error)
    TextView tvPhoneError;
    @BindView(R.id.et_password_loginpage)
    EditText etPasswordLoginpage;
    @BindView(R.id.tv_password_error)
    TextView tvPasswordError;
    @BindView(R.id.tv_xy_loginpage)
    TextView tvXyLoginpage;
    @BindView(R.id.bt_loginpage)
    Button btLoginpage;
    @BindView(R.id.tv_wjmm_loginpage)
    TextView tvWjmmLoginpage;
    @BindView(R.id.tv_zczz_loginpage)
    TextView tvZczzLoginpage;
    @BindView(R.id.tv_loge_tv)
    TextView tvLogeTv;
    /**
     * Assigned on each focus gain from YongHuXieYiView.YongHuXieYiView and null until the first
     * one; the label click handler reads it, so it expects focus to have arrived before the tap.
     */
    private PopupWindow popupWindow;
    //协议弹框
    YongHuXieYiView yongHuXieYiView;
    /**
     * Copied from the launching intent's "tag" extra. A value of "first" forces the popup once and
     * then becomes "home", and either value sends a successful login to HomeActivity. If the extra
     * is missing, the field is null and the tag.equals calls fall into their catch blocks.
     */
    private String tag = "";


    /**
     * Window and its attributes cached by initpopupWindow; setting params.alpha and writing it
     * back dims the screen behind the popup (0.7) or restores it (1.0).
     */
    private Window mWindow;
    private WindowManager.LayoutParams params;

    //生命周期
    @Override
    protected void onResume() {
        super.onResume();
        // Clears both fields and hides both error labels each time the screen returns to the
        // foreground. The password is cleared first, so its watcher still sees the old phone text
        // and disables the button; the phone watcher then returns early on the empty text.
        etPasswordLoginpage.setText("");
        etPhoneLoginpage.setText("");
        tvPasswordError.setVisibility(View.INVISIBLE);
        tvPhoneError.setVisibility(View.INVISIBLE);


    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_page);
        // Binding must follow setContentView so the annotated views exist; initClick below depends
        // on them.
        ButterKnife.bind(this);
        DisplayUtil.setDefaultDisplay(this);
        // On API 23 and above the layout extends under the status bar with dark status icons;
        // older versions use StatusBarUtil instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.StatusBarLightMode(this);
        }
        // Requests READ_PHONE_STATE with request code 1 only when it is not yet granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }
        tag = getIntent().getStringExtra("tag");
        initClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, not just the first, so coming back from another window re-runs
        // the popup logic.
        if (hasFocus) {
            initpopupWindow();
        }
    }

    /**
     * 初始化popupWindows
     */
    private void initpopupWindow() {
        // Caches the window and its attributes in the fields, then passes the current popup, the
        // label and tag to YongHuXieYiView.YongHuXieYiView and keeps the popup it returns.
        mWindow = getWindow();
        params = mWindow.getAttributes();
        popupWindow = YongHuXieYiView.YongHuXieYiView(popupWindow, mWindow, this, tvXyLoginpage, tag);
        // A non-empty stored Xy value only puts the icon_yhxy_xz drawable on the label. Otherwise
        // the popup is toggled, and the stored xytag of "1" keeps it from being shown
        // automatically again.
        if (SPUtil.getXy(LoginPageActivity.this).length() != 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_yhxy_xz);
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvXyLoginpage.setCompoundDrawables(drawable, null, null, null);
        } else {
            try {

                // Trace: on a first visit with an empty xytag and a hidden popup, the code dims to
                // 0.7, shows the popup centred on the login button and stores xytag "1". Any later
                // focus gain takes the first branch and dismisses it.
                if (popupWindow.isShowing() || "1".equals(SPUtil.getXytag(this).toString())) {
                    if (mWindow != null) {
                        WindowManager.LayoutParams params = mWindow.getAttributes();
                        params.alpha = 1.0f;
                        mWindow.setAttributes(params);
                        popupWindow.dismiss();
                    }
                } else {
                    WindowManager.LayoutParams params = mWindow.getAttributes();
                    params.alpha = 0.7f;
                    mWindow.setAttributes(params);
                    popupWindow.showAtLocation(btLoginpage, Gravity.CENTER, 0, 0);
                    SPUtil.putString(LoginPageActivity.this, "xytag", "1");
                }

            } catch (Exception e) {
                Log.e("登录界面协议弹框", "initData: " + e.toString());
            }
        }
        // Set on every focus gain as HTML, with the two bracketed titles coloured #FE5222.
        tvXyLoginpage.setText(Html.fromHtml("已阅读并同意<font color='#FE5222'>《用户协议》</font>及<font color='#FE5222'>《隐私政策》</font>"));
        try {
            // With tag "first", this shows the popup once even when the Xy value or xytag would
            // skip it, hides the keyboard and switches tag to "home" so later focus gains skip
            // this block. A null tag throws here and the empty catch swallows it.
            if (tag.equals("first")) {
                params.alpha = 1.0f;
                mWindow.setAttributes(params);
                popupWindow.dismiss();
                WindowManager.LayoutParams params1 = mWindow.getAttributes();
                params1.alpha = 0.7f;
                mWindow.setAttributes(params1);
                popupWindow.showAtLocation(btLoginpage, Gravity.CENTER, 0, 0);
                PickUtil.KeyBoardCancle(this);
                tag = "home";
            }
        } catch (Exception e) {

        }
    }

    /**
     * 初始化点击事件
     */
    private void initClick() {
        // The button starts disabled; the watchers below change it, and onViewClicked repeats its
        // own checks regardless of the button state.
        btLoginpage.setEnabled(false);
        etPhoneLoginpage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no phone text the watcher does nothing, leaving the button as the password
                // watcher set it.
                if (etPhoneLoginpage.getText().toString().length() == 0) {
                    return;
                }
                // Enables the button when both fields have text; this watcher never disables it,
                // only the password watcher or a failed checkPhone call does.
                if (etPasswordLoginpage.getText().length() > 0) {
                    btLoginpage.setEnabled(true);
                    btLoginpage.setBackgroundResource(R.drawable.btn_shape_yes);
                }
                // The check fires only at exactly 11 characters. Typing the 11th digit of a legal
                // number posts it to checkPhone, while 10 or 12 characters trigger neither the
                // request nor the error text.
                if (etPhoneLoginpage.getText().toString().length() == 11) {
                    boolean phone = PhoneFormatCheckUtils.isPhoneLegal(etPhoneLoginpage.getText().toString());
                    if (phone) {
                        // true 格式正确
                        getcheckPhone(etPhoneLoginpage.getText().toString());
                    } else {
                        //false 格式错误

                        tvPhoneError.setVisibility(View.VISIBLE);
                        tvPhoneError.setText("输入的手机号格式错误");
                    }
                }

            }
        });
        etPasswordLoginpage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Runs on every password edit. With no phone text it changes nothing; otherwise
                // the button follows whether the password is empty.
                if (etPhoneLoginpage.getText().toString().length() == 0) {
                    return;
                }
                if (s.length() > 0) {
                    btLoginpage.setEnabled(true);
                    btLoginpage.setBackgroundResource(R.drawable.btn_shape_yes);
                } else {
                    btLoginpage.setEnabled(false);
                    btLoginpage.setBackgroundResource(R.drawable.btn_shape_no);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvXyLoginpage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the popup is showing, this dismisses it and restores full opacity. Otherwise
                // it dims through the params field cached by initpopupWindow, shows the popup
                // centred on the login button and hides the keyboard.
                if (popupWindow.isShowing()) {
                    if (mWindow != null) {
                        WindowManager.LayoutParams params = mWindow.getAttributes();
                        params.alpha = 1.0f;
                        mWindow.setAttributes(params);
                        popupWindow.dismiss();
                    }
                } else {

                    params.alpha = 0.7f;
                    mWindow.setAttributes(params);
                    popupWindow.showAtLocation(btLoginpage, Gravity.CENTER, 0, 0);
                    PickUtil.KeyBoardCancle(LoginPageActivity.this);
                }
            }
        });


    }

    @OnClick({R.id.tv_wjmm_loginpage, R.id.tv_zczz_loginpage, R.id.bt_loginpage})
    public void onViewClicked(View view) {
        // Handles the three views listed in @OnClick.
        switch (view.getId()) {
            case R.id.bt_loginpage:
                //登录
                if (etPhoneLoginpage.getText().toString().length() == 0) {
                    tvPhoneError.setVisibility(View.VISIBLE);
                    tvPhoneError.setText("请输入手机号");
                    return;
                }
                if (etPasswordLoginpage.getText().toString().length() == 0) {
                    tvPhoneError.setVisibility(View.INVISIBLE);
                    tvPasswordError.setVisibility(View.VISIBLE);
                    tvPasswordError.setText("请输入密码");
                    return;
                }

                if (!PhoneFormatCheckUtils.isPhoneLegal(etPhoneLoginpage.getText().toString())) {
                    tvPhoneError.setVisibility(View.VISIBLE);
                    tvPhoneError.setText("您输入的手机号格式错误");
                    tvPasswordError.setVisibility(View.INVISIBLE);
                } else {
                    //协议
                    if (SPUtil.getXy(this).length() == 0) {
                        tvPhoneError.setVisibility(View.INVISIBLE);
                        tvPasswordError.setVisibility(View.VISIBLE);
                        tvPasswordError.setText("请同意用户协议");
                        return;
                    }
                    //登录接口
                    setDenglu(etPasswordLoginpage.getText().toString(), etPhoneLoginpage.getText().toString(), 1);
                }


                break;
            case R.id.tv_wjmm_loginpage:
                //忘记密码
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                startActivity(new Intent(this, ForgetPassWordPageActivity.class));
                lastClickTime = System.currentTimeMillis();
                break;
            case R.id.tv_zczz_loginpage:
                //注册住宅
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                startActivity(new Intent(this, RegistrationPageActivity.class));
                lastClickTime = System.currentTimeMillis();
                break;
        }
    }

    @Override
    public Resources getResources() {
        // Resets the configuration to defaults on every resource lookup, so values such as font
        // scale come from defaults rather than device settings; the getDrawable call in
        // initpopupWindow goes through this.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * Posts JSON built from LoginBean, with the literal 1 as its third value, to the login
     * endpoint. The Accept-Language header is zh-CN and the connect, read and write timeouts are
     * each 200000 ms. The result is handled on the callback below.
     */
    private void setDenglu(String password, String phone, int type) {
        OkHttpUtils
                .postString()
                .url(Constant.BaseUrl + "property-owner-web/login")
                .content(new Gson().toJson(new LoginBean(password, phone, 1)))
                .addHeader("Accept-Language", "zh-CN,zh")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .connTimeOut(200000)
                .readTimeOut(200000)
                .writeTimeOut(200000)
                .execute(new LoginPageCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // On a transport failure the screen only shows a toast and logs; the
                        // fields, labels and button keep their state.
                        Toast.makeText(LoginPageActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                        Log.e("login", "onError: " + e);
                    }

                    @Override
                    public void onResponse(BaseInfo response, int id) {
                        Log.e("login", "登录返回信息: " + new Gson().toJson(response));
                        // Branches on the string httpCode. "0" stores the phone and password in
                        // SPUtil, posts refresh_companycontent on EventBus and leaves the screen.
                        // Every other branch clears the stored userPhone and reports the result on
                        // one error label.
                        switch (response.getHttpCode()) {
                            case "0":
                                SPUtil.putString(LoginPageActivity.this, "userPhone", "" + etPhoneLoginpage.getText().toString());
                                SPUtil.putString(LoginPageActivity.this, "password", "" + etPasswordLoginpage.getText().toString());
                                Toast.makeText(LoginPageActivity.this, "登录成功！", Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post("refresh_companycontent");
                                try {
                                    // Tag "first" or "home" opens HomeActivity before finishing;
                                    // any other tag just finishes, and a null tag throws into the
                                    // catch, which also finishes.
                                    if (tag.equals("first") || tag.equals("home")) {
                                        startActivity(new Intent(LoginPageActivity.this, HomeActivity.class));
                                        finish();
                                    } else {
                                        finish();
                                    }
                                } catch (Exception e) {
                                    finish();
                                }
                                break;
                            // Code "10010" is reported against the phone field, while "10021" and
                            // "10016" below are reported against the password field.
                            case "10010":
                                tvPhoneError.setVisibility(View.VISIBLE);
                                tvPasswordError.setVisibility(View.INVISIBLE);
                                tvPhoneError.setText("账号错误");
                                SPUtil.putString(LoginPageActivity.this, "userPhone", "");
                                Toast.makeText(LoginPageActivity.this, "输入账号有误！", Toast.LENGTH_SHORT).show();
                                break;
                            case "10021":
                            case "10016":
                                tvPasswordError.setVisibility(View.VISIBLE);
                                tvPhoneError.setVisibility(View.INVISIBLE);
                                tvPasswordError.setText("密码错误");
                                Toast.makeText(LoginPageActivity.this, "输入密码有误！", Toast.LENGTH_SHORT).show();
                                SPUtil.putString(LoginPageActivity.this, "userPhone", "");
                                break;
                            // Any other code shows the server's msg under the password field and
                            // hands the code and msg to NetShowUtil.ShowTos.
                            default:
                                SPUtil.putString(LoginPageActivity.this, "userPhone", "");
                                tvPasswordError.setVisibility(View.VISIBLE);
                                tvPasswordError.setText("" + response.getMsg());
                                tvPhoneError.setVisibility(View.INVISIBLE);
                                NetShowUtil.ShowTos(response.getHttpCode(), LoginPageActivity.this, response.getMsg());
                                break;

                        }


                    }
                });

    }


    /**
     * Posts the phone wrapped in SendCheckCodeBean to the checkPhone endpoint with default
     * timeouts. The phone watcher calls it whenever the text reaches 11 characters in a legal
     * format. A network error or any code other than "0" disables the login button and shows an
     * error under the phone field. Code "0" hides and empties that label but leaves the button as
     * the watchers set it.
     */
    private void getcheckPhone(String phone) {
        OkHttpUtils.
                postString().
                url(Constant.BaseUrl + "property-owner-web/checkPhone")
                .content(new Gson().toJson(new SendCheckCodeBean(phone)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new VerificationPageCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        tvPhoneError.setVisibility(View.VISIBLE);
                        tvPhoneError.setText("验证网络异常");
                        btLoginpage.setEnabled(false);
                        Log.e("验证用户是否存在", "onResponse: " + e);
                        Toast.makeText(LoginPageActivity.this, "网络异常", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(BaseInfo response, int id) {
                        Log.e("验证用户是否存在", "onResponse: " + new Gson().toJson(response));
                        if (!response.getHttpCode().equals("0")) {
                            tvPhoneError.setVisibility(View.VISIBLE);
                            tvPhoneError.setText("该账号暂未注册");
                            btLoginpage.setEnabled(false);
                        } else {
                            tvPhoneError.setVisibility(View.INVISIBLE);
                            tvPhoneError.setText("");
                        }

                    }
                });
    }


}
