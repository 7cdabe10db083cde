/*
 * Runs a splash screen that counts down and then routes to login or home. onCreate shows the
 * layout full screen, reads a first-run flag from shared preferences, asks the server for an
 * advertising image and schedules the first tick on a Handler. Each tick lowers recLen and reposts
 * itself until the count passes zero; then the activity picks the next screen and finishes.
 * Tapping the countdown text cancels the pending tick and routes at once. The advertising request
 * runs alongside the countdown and only changes the image view.
 */
package com.quanedex.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanedex.myapplication.NewDateBean.CompanyPicPublicListDataBean;
import com.quanedex.myapplication.NewsCallBack.CompanyPicPublicListtCallback;
import com.quanedex.myapplication.RequestBean.CompanyPicPublicListBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.GlideUtil;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.activity.loginModels.LoginPageActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Timer;

import okhttp3.Call;
import okhttp3.MediaType;

public class StarActivity extends Activity {

    @BindView(R.id.tv_djs_star)
    TextView tvDjsStar;
    /**
     * Ticks remaining. Starting at 3, the text shows 2, 1 and 0 at one, two and three seconds, and
     * the tick at four seconds moves it to -1 and navigates.
     */
    private int recLen = 3;
    Timer timer = new Timer();
    /**
     * True until the timed path has routed once; read from the "isfer" key of the "isFirst"
     * preferences file, defaulting to true on a fresh install.
     */
    private boolean isFirst;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    @BindView(R.id.iv_advertising)
    ImageView ivAdvertising;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_star);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
        }
        loadIsFirst();
        companypicpubliclist(0);
        // Message 1 is the only what value handleMessage acts on; other values fall through to the
        // superclass.
        handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
        tvDjsStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing message 1 stops the countdown, so the handler does not start a second
                // screen after this one. Unlike the timed path, this branch does not read or
                // change isFirst.
                handler.removeMessages(1);
                if (SPUtil.getUserPhone(StarActivity.this).length() == 0) {
                    Intent loginIntent = new Intent(StarActivity.this, LoginPageActivity.class);
                    loginIntent.putExtra("tag", "home");
                    startActivity(loginIntent);
                    finish();
                } else {
                    Intent intent = new Intent(StarActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    private void loadIsFirst() {
        sp = getSharedPreferences("isFirst", MODE_PRIVATE);
        isFirst = sp.getBoolean("isfer", true);
        // The editor is kept for the handler, which writes false to "isfer" once the first-run
        // route is taken.
        editor = sp.edit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
            }
            // Clearing all handler messages stops a tick queued before destruction from updating
            // views or starting another activity.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
        }
    }

    /**
     * Created on the main thread during construction, so it posts to the main looper and can touch
     * views directly.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    recLen--;
                    if (recLen >= 0) {
                        tvDjsStar.setText("倒计时 " + recLen + "s");
                        tvDjsStar.setTextColor(getResources().getColor(R.color.base_color));
                        handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
                    } else {
                        tvDjsStar.setText("跳转中...");
                        if (isFirst) {
                            Intent starIntent = new Intent(StarActivity.this, LoginPageActivity.class);
                            starIntent.putExtra("tag", "first");
                            startActivity(starIntent);
                            // commit writes synchronously before finish, so the next launch reads
                            // false and takes the phone check instead.
                            editor.putBoolean("isfer", false);
                            editor.commit();
                            finish();
                        } else {
                            Log.e("读取本地手机号", "handleMessage: " + SPUtil.getUserPhone(StarActivity.this));
                            Log.e("读取本地手机号", "handleMessage: " + SPUtil.getUserPhone(StarActivity.this).length());
                            // An empty stored phone counts as logged out and goes to login with
                            // tag "home"; any stored phone goes straight to HomeActivity.
                            if (SPUtil.getUserPhone(StarActivity.this).length() == 0) {
                                Intent loginIntent = new Intent(StarActivity.this, LoginPageActivity.class);
                                loginIntent.putExtra("tag", "home");
                                startActivity(loginIntent);
                                finish();
                            } else {
                                Intent intent = new Intent(StarActivity.this, HomeActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    //公共图片查询接口
    private void companypicpubliclist(int picType) {
        // Posts the request bean serialized as JSON to the public picture list endpoint, with
        // picType 0 from onCreate. onError does nothing, so a failed request leaves the image view
        // as the layout set it.
        OkHttpUtils
                .postString()
                .url(Constant.BaseUrl + "property-system-web/company/pic/public/list")
                .content(new Gson().toJson(new CompanyPicPublicListBean(picType)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new CompanyPicPublicListtCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(CompanyPicPublicListDataBean response, int id) {
                        Log.e("公共图片查询", "onResponse: " + new Gson().toJson(response));
                        // Only an httpCode of "0" shows the image and loads the first entry's
                        // picUrl; any exception in this block, such as get(0) on an empty list, is
                        // caught and ends it.
                        if (response.getHttpCode().equals("0")) {
                            try {
                                ivAdvertising.setVisibility(View.VISIBLE);
                                GlideUtil.setImageUrl_gg(StarActivity.this, response.getData().get(0).getPicUrl(), ivAdvertising);
                                String tipUrl = response.getData().get(0).getPicUrlTip();
                                // A non-empty tip URL makes a tap on the image open it through
                                // ACTION_VIEW, letting the system pick a handler; with an empty
                                // one the image has no click action.
                                if (tipUrl.length() != 0 && tipUrl != null) {
                                    ivAdvertising.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Uri uri = Uri.parse(tipUrl);
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            startActivity(intent);
                                        }
                                    });
                                }

                            } catch (Exception e) {

                            }
                        }


                    }

                });
    }

}
