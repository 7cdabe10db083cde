/*
 * Collects a new password twice, checks it on the device, then posts it to the server either as a
 * registration or as a password update, depending on the "page_tag" intent extra. ButterKnife
 * injects the views in onCreate; initView reads the extras and attaches text watchers that drive
 * the error labels and the next button. The next-button click runs the local checks in order, then
 * starts one of two requests. Their callbacks update the labels and, on success, post an EventBus
 * string and close the screen. Two eye icons switch each field between hidden and visible text.
 */
package com.quanedex.myapplication.activity.loginModels;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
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
import com.quanedex.myapplication.RequestBean.RegisterBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.PhoneFormatCheckUtils;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.base.BaseActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class SheZhiPassWordPageActivity extends BaseActivity {

    /**
     * Filled from the launching intent in initView; "forget" selects the update-password request
     * at submit, and any other value selects registration.
     */
    private String page_tag="";
    private String phone="";

    @BindView(R.id.et_password1_sz)
    EditText etPassword1Sz;
    @BindView(R.id.tv_password_error_sz)
    TextView tvPasswordErrorSz;
    @BindView(R.id.et_password2_sz)
    EditText etPassword2Sz;
    @BindView(R.id.tv_password2_error_sz)
    TextView tvPassword2ErrorSz;
    @BindView(R.id.bt_next_sz)
    Button btNextSz;
    @BindView(R.id.iv_password1_sz)
    ImageView ivPassword1Sz;
    @BindView(R.id.iv_password12_sz)
    ImageView ivPassword12Sz;

    /**
     * True while the first field hides its text; each eye tap flips it. isChecked1 tracks the
     * second field the same way.
     */
    private boolean isChecked = true;
    private boolean isChecked1 = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_she_zhi_pass_word);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Reads the extras and attaches watchers to the bound views, so it has to run after
        // ButterKnife.bind in onCreate.
        page_tag=getIntent().getStringExtra("page_tag");
        phone=getIntent().getStringExtra("phone");

        // Only the second field's watcher turns the button on, so it stays disabled until
        // something is typed there while the first field is non-empty.
        btNextSz.setEnabled(false);

        etPassword1Sz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs the whole first-field text through the format check after every edit,
                // showing the format message on failure and hiding the label on success.
                if(!PhoneFormatCheckUtils.isLetterDigit(etPassword1Sz.getText().toString())){
                    tvPasswordErrorSz.setText("您输入的密码格式错误，请重新输入");
                    tvPasswordErrorSz.setVisibility(View.VISIBLE);
                }else {
                    tvPasswordErrorSz.setText("您输入的密码格式错误，请重新输入");
                    tvPasswordErrorSz.setVisibility(View.INVISIBLE);
                }

            }
        });
        etPassword2Sz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With the first field empty, edits to the second field change nothing, so typing
                // the confirmation first leaves the button disabled. Clearing the first field
                // later does not disable it again.
                if(etPassword1Sz.getText().toString().length()==0){
                    return;
                }
                tvPassword2ErrorSz.setVisibility(View.INVISIBLE);
                // For example, typing one character into the second field enables the button with
                // the active background, and deleting it back to length 0 disables it again.
                if (s.length()>0){
                    btNextSz.setEnabled(true);
                    btNextSz.setBackgroundResource(R.drawable.btn_shape_yes);
                }else {
                    btNextSz.setEnabled(false);
                    btNextSz.setBackgroundResource(R.drawable.btn_shape_no);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void iniToolBar() {
        // Hides the toolbar's centre title provided by BaseActivity.
        mBarCenterTxt.setVisibility(View.GONE);
    }

    @OnClick(R.id.bt_next_sz)
    public void onViewClicked() {

        // Checks run in order and stop at the first failure. For "abc12" the length check fires (5
        // < 6); for "abc123" the format check runs next.
        if (etPassword1Sz.getText().toString().length()==0){
            tvPasswordErrorSz.setText("请输入密码");
            tvPasswordErrorSz.setVisibility(View.VISIBLE);
            return;
        }else if(etPassword1Sz.getText().toString().length()<6){
            tvPasswordErrorSz.setText("密码长度大于6位");
            tvPasswordErrorSz.setVisibility(View.VISIBLE);
            return;
        }else if(!PhoneFormatCheckUtils.isLetterDigit(etPassword1Sz.getText().toString())){
            tvPasswordErrorSz.setText("您输入的密码格式错误，请重新输入");
            tvPasswordErrorSz.setVisibility(View.VISIBLE);
            return;
        }else if(!etPassword1Sz.getText().toString().equals(etPassword2Sz.getText().toString())){
            tvPassword2ErrorSz.setText("您俩次输入的密码不同，请重新输入");
            tvPassword2ErrorSz.setVisibility(View.VISIBLE);
            tvPasswordErrorSz.setVisibility(View.INVISIBLE);
            return;
        }

        // Both labels are cleared before the request so stale messages do not stay visible while
        // it runs.
        tvPassword2ErrorSz.setVisibility(View.INVISIBLE);
        tvPasswordErrorSz.setVisibility(View.INVISIBLE);

        // The second field's text is sent; the check above has already made it equal to the first.
        if (page_tag.equals("forget")){
            //设置密码
            getupdatePwd(etPassword2Sz.getText().toString());
        }else {
            //注册
            getregister(etPassword2Sz.getText().toString());
        }

    }

    /**
     * 注册
     */
    private void getregister(String pwd){
        // Sends the session id stored through SPUtil as the Cookie header, so the server can link
        // this request to the earlier verification step.
        Map<String,String > headers=new HashMap<>();
        headers.put("Cookie", SPUtil.getUserSessionId(this));
        // The password is wrapped in RegisterBean and serialised by Gson as the JSON body of a
        // POST to BaseUrl plus the register path.
        OkHttpUtils.postString().url(Constant.BaseUrl+"property-owner-web/register")
                .headers(headers)
                .content(new Gson().toJson(new RegisterBean(pwd)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new BaseCallback() {
                    // Transport failures show a toast and a network message under the second
                    // field.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(SheZhiPassWordPageActivity.this,"请查看网络连接是否正常",Toast.LENGTH_SHORT).show();
                        tvPassword2ErrorSz.setText("验证失败，请查看网络连接是否正常！");
                        tvPassword2ErrorSz.setVisibility(View.VISIBLE);
                        tvPassword2ErrorSz.setVisibility(View.VISIBLE);
                        tvPasswordErrorSz.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onResponse(BaseInfo response, int id) {
                        Log.e("设置密码", "onResponse: "+new Gson().toJson(response));
                        // A server httpCode of "0" means success, "10003" gets the login-timeout
                        // message, and every other code gets the verification-code message.
                        if (response.getHttpCode().equals("0")){
                            Toast.makeText(SheZhiPassWordPageActivity.this,"注册用户成功！",Toast.LENGTH_SHORT).show();
                            tvPassword2ErrorSz.setVisibility(View.INVISIBLE);
                            tvPasswordErrorSz.setVisibility(View.INVISIBLE);
                            // This method is only called when page_tag is not "forget", so only
                            // the "reg" branch can post here; other tags just finish without an
                            // event.
                            if ("reg".equals(page_tag)){
                                EventBus.getDefault().post("reg_end");
                            }
                            if("forget".equals(page_tag)){
                                EventBus.getDefault().post("forget_end");
                            }
                            // Closes this screen after the event is posted, so subscribers hear
                            // about it before it is gone.
                            finish();
                        }else if(response.getHttpCode().equals("10003")){
                            tvPassword2ErrorSz.setText("登录超时，请重新登录");
                            tvPassword2ErrorSz.setVisibility(View.VISIBLE);
                            tvPasswordErrorSz.setVisibility(View.INVISIBLE);
                        }else {
                            tvPassword2ErrorSz.setText("您输入的验证码有误");
                            tvPassword2ErrorSz.setVisibility(View.VISIBLE);
                            tvPasswordErrorSz.setVisibility(View.INVISIBLE);
                        }

                    }
                });
    }

    /**
     * 更改密码
     */
    private void getupdatePwd(String pwd){
        // Same header, body and response handling as registration, sent to the update-password
        // path.
        Map<String,String > headers=new HashMap<>();
        headers.put("Cookie", SPUtil.getUserSessionId(this));
        OkHttpUtils.postString().url(Constant.BaseUrl+"property-owner-web/updatePwd")
                .headers(headers)
                .content(new Gson().toJson(new RegisterBean(pwd)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new BaseCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(SheZhiPassWordPageActivity.this,"请查看网络连接是否正常",Toast.LENGTH_SHORT).show();
                        tvPassword2ErrorSz.setText("验证失败，请查看网络连接是否正常！");
                        tvPassword2ErrorSz.setVisibility(View.VISIBLE);
                        tvPassword2ErrorSz.setVisibility(View.VISIBLE);
                        tvPasswordErrorSz.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onResponse(BaseInfo response, int id) {
                        Log.e("设置密码", "onResponse: "+new Gson().toJson(response));
                        if (response.getHttpCode().equals("0")){
                            Toast.makeText(SheZhiPassWordPageActivity.this,"修改密码成功！",Toast.LENGTH_SHORT).show();
                            tvPassword2ErrorSz.setVisibility(View.INVISIBLE);
                            tvPasswordErrorSz.setVisibility(View.INVISIBLE);
                            // This method is only called when page_tag is "forget", so only
                            // "forget_end" is posted here.
                            if ("reg".equals(page_tag)){
                                EventBus.getDefault().post("reg_end");
                            }
                            if("forget".equals(page_tag)){
                                EventBus.getDefault().post("forget_end");
                            }
                            finish();
                        }else if(response.getHttpCode().equals("10003")){
                            tvPassword2ErrorSz.setText("登录超时，请重新登录");
                            tvPassword2ErrorSz.setVisibility(View.VISIBLE);
                            tvPasswordErrorSz.setVisibility(View.INVISIBLE);
                        }else {
                            tvPassword2ErrorSz.setText("您输入的验证码有误");
                            tvPassword2ErrorSz.setVisibility(View.VISIBLE);
                            tvPasswordErrorSz.setVisibility(View.INVISIBLE);
                        }
                    }
                });
    }

    /**
     * Each eye icon toggles its own field and flag; a first tap reveals the text, because both
     * flags start true.
     */
    @OnClick({R.id.iv_password12_sz, R.id.iv_password1_sz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_password1_sz:
                if (isChecked){
                    isChecked =false;
                    // TYPE_TEXT_VARIATION_PASSWORD is 0x80 and
                    // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD is 0x90, so OR-ing them gives 0x90 and
                    // the field shows plain text.
                    etPassword1Sz.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivPassword1Sz.setBackground(getResources().getDrawable(R.mipmap.icon_eye_yes));
                }else {
                    isChecked =true;
                    // Going back to the password variation masks the text again and restores the
                    // closed-eye icon.
                    etPassword1Sz.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivPassword1Sz.setBackground(getResources().getDrawable(R.mipmap.icon_eye_close));
                }
                break;
            case R.id.iv_password12_sz:
                if (isChecked1){
                    isChecked1 =false;
                    // Mirrors the first-field case using isChecked1 and the second icon.
                    etPassword2Sz.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivPassword12Sz.setBackground(getResources().getDrawable(R.mipmap.icon_eye_yes));
                }else {
                    isChecked1 =true;
                    etPassword2Sz.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivPassword12Sz.setBackground(getResources().getDrawable(R.mipmap.icon_eye_close));
                }
                break;
            default:
                break;
        }
    }
}
