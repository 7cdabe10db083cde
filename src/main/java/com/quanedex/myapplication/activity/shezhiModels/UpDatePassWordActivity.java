/*
 * Lets a signed-in user change their password. Three text fields are watched to enable the submit
 * button, and a click runs local checks in a fixed order. Only input that passes every check is
 * posted as JSON, with the stored session id sent as a Cookie header. The oldPwd, newPwd and
 * newPwdAgain fields are shared by the watcher and changePwd, and both refill them from the inputs
 * before reading them. On server code "0" all activities are finished through ActivityUtil and the
 * login page opens; other codes are shown on the old-password label or passed to NetShowUtil.
 */
package com.quanedex.myapplication.activity.shezhiModels;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.myapplication.NewDateBean.BaseInfo;
import com.quanedex.myapplication.NewsCallBack.BaseCallback;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RequestBean.UserUpdatePsdBean;
import com.quanedex.myapplication.Utils.ActivityUtil;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.PhoneFormatCheckUtils;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.View.NetShowUtil;
import com.quanedex.myapplication.activity.loginModels.LoginPageActivity;
import com.quanedex.myapplication.base.BaseActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class UpDatePassWordActivity extends BaseActivity {

    @BindView(R.id.et_oldpwd_updatepass)
    EditText etOldpwdUpdatepass;
    @BindView(R.id.tv_error1_oldpwd)
    TextView tvError1Oldpwd;
    @BindView(R.id.et_newpwd_oldpwd1)
    EditText etNewpwdOldpwd1;
    @BindView(R.id.tv_error2_oldpwd)
    TextView tvError2Oldpwd;
    @BindView(R.id.et_newpwd_oldpwd2)
    EditText etNewpwdOldpwd2;
    @BindView(R.id.tv_error3_oldpwd)
    TextView tvError3Oldpwd;
    @BindView(R.id.btn_update_pwd)
    Button btnUpdatePwd;
    @BindView(R.id.ll_uppwd_top)
    LinearLayout llUppwdTop;
    @BindView(R.id.rl_uppwd)
    RelativeLayout rlUppwd;

    /**
     * Hold the latest text of the three inputs; they are rewritten on each keystroke and each
     * submit, and are read only right after being refilled.
     */
    private String oldPwd;
    private String newPwd;
    private String newPwdAgain;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_date_pass_word);
        ButterKnife.bind(this);
    }

    /**
     * Only wires the text watcher, which needs bound views, so it must run after ButterKnife.bind
     * in onCreate or btnUpdatePwd is still null.
     */
    @Override
    protected void initView() {
        initClick();
    }

    private void initClick() {
        // The button stays disabled until the confirmation field has text while the old and new
        // fields are both filled, whichever of the three is typed last.
        btnUpdatePwd.setEnabled(false);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // All three fields are watched. If the old or new password is empty this returns and
            // keeps whatever state the button had.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                oldPwd = etOldpwdUpdatepass.getText().toString();
                newPwd = etNewpwdOldpwd1.getText().toString();
                if (TextUtils.isEmpty(oldPwd)) return;
                if (TextUtils.isEmpty(newPwd)) return;
                // Clearing the confirmation text disables the button again.
                if (etNewpwdOldpwd2.length() > 0) {
                    btnUpdatePwd.setBackgroundResource(R.drawable.btn_chengse_shape_yes);
                    btnUpdatePwd.setEnabled(true);
                } else {
                    btnUpdatePwd.setBackgroundResource(R.drawable.btn_shape_no);
                    btnUpdatePwd.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etOldpwdUpdatepass.addTextChangedListener(watcher);
        etNewpwdOldpwd1.addTextChangedListener(watcher);
        etNewpwdOldpwd2.addTextChangedListener(watcher);
    }

    /**
     * Sets a fixed toolbar title and hides the left text; mBarCenterTxt and mBarLeftTxt come from
     * BaseActivity.
     */
    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("修改密码");
        mBarLeftTxt.setVisibility(View.GONE);
    }


    /**
     * Reached through the ViewBinding click listener, so rapid repeat taps are filtered before
     * they get to changePwd; each tap that gets through can send its own request.
     */
    @OnClick(R.id.btn_update_pwd)
    public void onViewClicked() {
        changePwd();
    }

    /**
     * Stretches the content layout to the display height minus 300 pixels on every resume; on a
     * display 1920 pixels tall, rlUppwd becomes 1620 pixels high.
     */
    @Override
    protected void onResume() {
        super.onResume();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight() - 300;
        ViewGroup.LayoutParams params = rlUppwd.getLayoutParams();
        params.height = height;
        rlUppwd.setLayoutParams(params);
    }


    /**
     * Validates the input and sends the change request; each failing rule shows its message and
     * returns, so at most one rule is reported per click and nothing is sent.
     */
    private void changePwd() {
        Map<String, String> headMap = new HashMap<>();
        // String concatenation turns a null session id into the text "null" rather than leaving
        // the header out.
        headMap.put("Cookie", "" + SPUtil.getUserSessionId(this));

        oldPwd = etOldpwdUpdatepass.getText().toString();
        newPwd = etNewpwdOldpwd1.getText().toString();
        newPwdAgain = etNewpwdOldpwd2.getText().toString();

        // Rules run in this order: old password present, new password present, new password at
        // least 6 characters, new password accepted by isLetterDigit, confirmation present, and
        // confirmation equal to the new password. Later branches hide the labels of fields checked
        // before them; for example, a new password of "abc12" stops at the length check with label
        // two showing.
        if (TextUtils.isEmpty(oldPwd)) {
            Toast.makeText(this, "请输入原始密码", Toast.LENGTH_SHORT).show();
            tvError1Oldpwd.setVisibility(View.VISIBLE);
            tvError1Oldpwd.setText("请输入原始密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
            tvError1Oldpwd.setVisibility(View.INVISIBLE);
            tvError2Oldpwd.setVisibility(View.VISIBLE);
            tvError2Oldpwd.setText("请输入新密码");
            return;
        }
        if (newPwd.length() < 6) {
            tvError1Oldpwd.setVisibility(View.INVISIBLE);
            tvError2Oldpwd.setText("新密码长度大于6位");
            tvError2Oldpwd.setVisibility(View.VISIBLE);
            return;
        }
        if (!PhoneFormatCheckUtils.isLetterDigit(newPwd)) {
            tvError1Oldpwd.setVisibility(View.INVISIBLE);
            tvError2Oldpwd.setText("您输入的新密码格式错误");
            tvError2Oldpwd.setVisibility(View.VISIBLE);
            return;
        }
        if (TextUtils.isEmpty(newPwdAgain)) {
            tvError1Oldpwd.setVisibility(View.INVISIBLE);
            tvError2Oldpwd.setVisibility(View.INVISIBLE);
            tvError3Oldpwd.setVisibility(View.VISIBLE);
            tvError3Oldpwd.setText("请再次输入新密码");
            return;
        }
        if (!newPwd.equals(newPwdAgain)) {
            tvError1Oldpwd.setVisibility(View.INVISIBLE);
            tvError2Oldpwd.setVisibility(View.INVISIBLE);
            tvError3Oldpwd.setVisibility(View.VISIBLE);
            tvError3Oldpwd.setText("两次输入的密码不一致");
            return;
        }
        // The constructor takes the new password first and the old one second.
        UserUpdatePsdBean bean = new UserUpdatePsdBean(newPwd, oldPwd);
        OkHttpUtils
                .postString()
                .url(Constant.BaseUrl + "property-owner-web/user/updatePsd")
                .headers(headMap)
                .content(new Gson().toJson(bean))
                .addHeader("Accept-Language", "zh-CN,zh")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new BaseCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failures only show a toast; the fields and button keep their
                        // state, so the user can tap again.
                        Toast.makeText(UpDatePassWordActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(BaseInfo response, int id) {
                        Log.e("修改密码", "onResponse: " + new Gson().toJson(response));
                        // Code "0" means success: all open activities are finished and the login
                        // page is started with the tag "first".
                        if (response.getHttpCode().equals("0")) {
                            ActivityUtil.finishAllActivity();
                            Toast.makeText(UpDatePassWordActivity.this, "修改成功", Toast.LENGTH_SHORT).show();

                            Intent intent = new Intent(UpDatePassWordActivity.this, LoginPageActivity.class);
                            intent.putExtra("tag", "first");
                            startActivity(intent);

                            UpDatePassWordActivity.this.finish();

                        } else {
                            switch (response.getHttpCode()) {
                                // Code 10026 means the old password was rejected, so its message
                                // goes on the first label and the other two are hidden; any other
                                // code is passed to NetShowUtil with the server message.
                                case "10026":
                                    Toast.makeText(UpDatePassWordActivity.this, "请输入正确的旧密码", Toast.LENGTH_SHORT).show();
                                    tvError1Oldpwd.setVisibility(View.VISIBLE);
                                    tvError1Oldpwd.setText("请输入正确的旧密码");
                                    tvError2Oldpwd.setVisibility(View.INVISIBLE);
                                    tvError3Oldpwd.setVisibility(View.INVISIBLE);
                                    break;
                                default:
                                    NetShowUtil.ShowTos(response.getHttpCode(), UpDatePassWordActivity.this, response.getMsg());
                                    break;
                            }

                        }
                    }
                });
    }
}
