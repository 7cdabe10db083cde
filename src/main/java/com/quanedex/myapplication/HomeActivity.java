/*
 * Hosts the two-tab home screen and, on each resume, runs a startup chain: a one-time storage
 * permission request, a network check, a login with the stored phone and password, then a
 * user-info fetch. The info fetch saves profile and room fields to preferences through SPUtil,
 * keeps the review status in checkStatus, and posts String events over EventBus so other screens
 * can refresh. String events received here restart parts of the chain. Tab selection drives a
 * non-swiping pager of prebuilt fragments. The real-name dialog appears when checkStatus is "0",
 * either after a fetch or when the second tab is opened.
 */
package com.quanedex.myapplication;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanedex.myapplication.Fragment.WoDeFragment;
import com.quanedex.myapplication.Fragment.WuYeFragment;
import com.quanedex.myapplication.NewDateBean.BaseInfo;
import com.quanedex.myapplication.NewDateBean.UserinfoDataBean;
import com.quanedex.myapplication.NewsCallBack.LoginPageCallback;
import com.quanedex.myapplication.NewsCallBack.UserInfoCallback;
import com.quanedex.myapplication.RequestBean.LoginBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.Utils.SaveToSDCardUtil;
import com.quanedex.myapplication.Utils.SoftKeyBoardListener;
import com.quanedex.myapplication.Utils.StatusBarUtil;
import com.quanedex.myapplication.View.MyDialog1;
import com.quanedex.myapplication.View.MyDialog2;
import com.quanedex.myapplication.View.NoScrollViewPager;
import com.quanedex.myapplication.activity.wodeModels.RealNameAuthenticationPageActivity;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener{

    private String  TAG = HomeActivity.class.getSimpleName();
    int lastSelectedPosition = 0;

    @BindView(R.id.viewpager_homepage)
    NoScrollViewPager viewpagerHomepage;
    @BindView(R.id.bottom_navigation_bar_homepage)
    BottomNavigationBar bottomNavigationBarHomepage;
    @BindView(R.id.rlLinearLayout)
    LinearLayout rlLinearLayout;
    private ArrayList<Fragment> listfragment;
    /**
     * Guard for the no-network dialog: "0" until the dialog has been shown once, then "1" for the
     * rest of this activity's life, so later offline passes only show the toast.
     */
    private String  tagduanwang = "0";
    /**
     * Review status as text, copied from the last successful user-info fetch; it starts as "0", so
     * opening the second tab before any fetch completes already shows the real-name dialog.
     */
    private String  checkStatus = "0";
    /**
     * Set once the storage permission has been asked for, so a denial does not bring the request
     * back on every resume.
     */
    private boolean permissionAsked = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //绑定ButterKnife
        ButterKnife.bind(this);
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if the same subscriber registers twice, hence the check; because the
            // subscriber is sticky, any sticky String already posted is delivered during this
            // call, before initView runs.
            EventBus.getDefault().register(this);
        }
        //初始化
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from holding on to the destroyed activity; any exception
        // from it is ignored.
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
        }
    }

    /**
     * EventBus通知页面刷新
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onMoonEvent(String event) {

        // "refresh_companycontent" skips the login and refetches user info with the saved session,
        // while "refresh_workbeanch" reruns the whole setData chain including the permission
        // check; each removes its sticky event so a later registration does not replay it.
        if (event.equals("refresh_companycontent")) {
            //网络请求获取我的个人信息
            getuserinfo();
            EventBus.getDefault().removeStickyEvent(event);
        }
        if (event.equals("refresh_workbeanch")) {
            setData();
            EventBus.getDefault().removeStickyEvent(event);
        }

    }

    //Android6.0以上不设置状态栏背景色，状态栏字体为黑色
    private void initView() {
        //6.0以上状态栏字体黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // LAYOUT_FULLSCREEN lets content draw under the status bar and LIGHT_STATUS_BAR makes
            // its icons dark; the light flag needs API 23, so older devices go through
            // StatusBarUtil instead.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setImmersiveStatusBar(this, true);
        }

        initDate();
        initClick();
    }

    private void initDate() {
        // The listener, mode and colours are set before initBottomNavigationBar calls
        // initialise(), which builds the tabs from these settings.
        bottomNavigationBarHomepage.setTabSelectedListener(this).setMode(BottomNavigationBar.MODE_FIXED).setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setActiveColor("#FE5222")//选中颜色
                .setInActiveColor("#666666")//未选中颜色
                .setBarBackgroundColor("#FFFFFF");//背景色
        initBottomNavigationBar();
        initViewpage();
    }

    private void initClick() {
        // The bottom bar is gone whenever the soft keyboard is showing and visible again once it
        // hides; the height argument is not used.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                bottomNavigationBarHomepage.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                bottomNavigationBarHomepage.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initBottomNavigationBar() {
        bottomNavigationBarHomepage
                .addItem(new BottomNavigationItem(R.mipmap.icon_wuye, "物业社区").setInactiveIconResource(R.mipmap.icon_wuye_hui))
                .addItem(new BottomNavigationItem(R.mipmap.icon_wode, "我的").setInactiveIconResource(R.mipmap.icon_wode_hui))
                .setFirstSelectedPosition(0)
                .initialise();
        // setFirstSelectedPosition only marks tab 0 for initialise(); selectTab(0) then selects it
        // explicitly.
        bottomNavigationBarHomepage.selectTab(0);//设置默认选择的按钮
    }

    private void initViewpage() {
        //设置viewpager
        listfragment = new ArrayList<>();
        // List order must match the tab order, index 0 for the first tab and 1 for the second,
        // because onTabSelected passes the tab position straight to setCurrentItem.
        listfragment.add(new WuYeFragment());
        listfragment.add(new WoDeFragment());
        FragmentManager fragmentManager = getSupportFragmentManager();//获得一个与activity关联的管理器，
        myFragmentPagerAdapter adapter = new myFragmentPagerAdapter(fragmentManager, listfragment);
        viewpagerHomepage.setAdapter(adapter);
        viewpagerHomepage.setCurrentItem(0);
        /**
         * requestDisallowInterceptTouchEvent(true)方法来告知父View不要干扰ViewPager和listView之间的滑动
         */
        viewpagerHomepage.requestDisallowInterceptTouchEvent(true);
        viewpagerHomepage.setNoScroll(true);//设置viewpager不可以左右滑动
        //保留离屏页面，切换时不重建Fragment
        viewpagerHomepage.setOffscreenPageLimit(5);

    }


    @Override
    public void onTabSelected(int position) {
        // Positions 0 and 1 are the two tabs added in initBottomNavigationBar; each case records
        // the position, moves the pager and reapplies the immersive status bar.
        switch (position) {
            case 0:
                lastSelectedPosition = 0;
                viewpagerHomepage.setCurrentItem(0);
                StatusBarUtil.setImmersiveStatusBar(this, true);
                break;
            case 1:
                lastSelectedPosition = 1;
                viewpagerHomepage.setCurrentItem(1);
                StatusBarUtil.setImmersiveStatusBar(this, true);
                // The reminder comes back on every visit to the second tab while the status is
                // still "0"; it stops once a fetch stores another value.
                if("0".equals(checkStatus)){
                    showRenZhengType(checkStatus);
                }
                break;
            case 2:
                lastSelectedPosition = 2;
                viewpagerHomepage.setCurrentItem(2);
                StatusBarUtil.setImmersiveStatusBar(this, true);
                break;
            case 3:
                lastSelectedPosition = 3;
                viewpagerHomepage.setCurrentItem(3);
                StatusBarUtil.setImmersiveStatusBar(this, true);
                break;
        }
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    /**
     * ViewPage数据适配器
     */
    class myFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the list built in initViewpage, so the pager shows those exact fragment instances
         * instead of creating new ones per page.
         */
        private FragmentManager fragmentManager;
        private List<Fragment> listfragment;

        public myFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragmentManager = fm;
            this.listfragment = fragments;

        }

        @Override
        public Fragment getItem(int position) {

            // Returns the prebuilt fragment at that index; the pager only asks for positions below
            // getCount(), which is 2 here.
            return listfragment.get(position);
        }

        @Override
        public int getCount() {

            return listfragment.size();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This also runs when the permission dialog closes, so the login runs then, even after a
        // denial.
        setData();
    }
    private void setData() {
        // The network and login part runs only when the permission is held or was already asked
        // for in this instance, so the first resume without the permission does no network work.
        if (!permissionAsked && ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionAsked = true;
            String permissions[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // Request code 200 is passed back to the permission result callback.
            ActivityCompat.requestPermissions(HomeActivity.this, permissions, 200);
        } else {
        /**
         * 判断网络状态
         */
        Log.e(TAG, "onResume:网络状态 " + SaveToSDCardUtil.isNetworkConnected(this));
        // Online, the stored credentials are used to log in; offline, a toast appears on every
        // pass and the dialog only on the first, so three offline resumes give three toasts and
        // one dialog.
        if (SaveToSDCardUtil.isNetworkConnected(this)) {
            initData();
        } else {
            Toast.makeText(HomeActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
            if (tagduanwang.equals("0")) {
                tagduanwang = "1";
                //监听返回键
                //设置Dialog，必要
                final MyDialog1 myDialog = new MyDialog1(HomeActivity.this, R.layout.dialog_no_wangluo, new int[]{R.id.btn_p, R.id.btn_n});
                // keylistener blocks the back key, so only btn_n closes this dialog; btn_p has no
                // case and does nothing.
                myDialog.setOnKeyListener(keylistener);
                myDialog.setOnCenterItemClickListener(new MyDialog1.OnCenterItemClickListener() {
                    @Override
                    public void OnCenterItemClick(MyDialog1 dialog, View view) {
                        switch (view.getId()) {
                            case R.id.btn_n:
                                myDialog.dismiss();
                        }
                    }
                });
                myDialog.show();
            }
        }
    }
    }
    /**
     * 返回键拦截
     */
    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            // Returning true consumes every back event with repeat count 0, which covers a normal
            // press and its release, so back never dismisses a dialog using this listener;
            // held-key repeats and all other keys fall through to default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false; // 默认返回 false
            }
        }
    };
    /**
     * 数据初始化
     */
    private void initData() {
        // A stored phone of length 0 means there is no saved login, so only a toast is shown and
        // no request is made.
        if (SPUtil.getUserPhone(this).length() != 0) {
            setDenglu(SPUtil.getPasswordstring(this), SPUtil.getUserPhone(this), 1);
        } else {
            Toast.makeText(HomeActivity.this, "请登录", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 去登录
     */
    private void setDenglu(String passwordString, String userPhone, int userType) {
        // The body is the JSON of a LoginBean built from the stored password and phone with a
        // literal type of 1; each of the three timeouts is 200000 ms, that is 200 seconds.
        OkHttpUtils
                .postString()
                .url(Constant.BaseUrl + "property-owner-web/login")
                .content(new Gson().toJson(new LoginBean(passwordString, userPhone, 1)))
                .addHeader("Accept-Language", "zh-CN,zh")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .connTimeOut(200000L)
                .readTimeOut(200000L)
                .writeTimeOut(200000L)
                .execute(new LoginPageCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("login", "onError: " + e);
                    }

                    @Override
                    public void onResponse(BaseInfo response, int id) {
                        Log.e("login", "onError: " + new Gson().toJson(response));
                        // httpCode "0" means success and chains into the user-info fetch; any
                        // other code posts "refresh_localdata_error" for subscribers, while a
                        // transport error is only logged.
                        if (response.getHttpCode().equals("0")) {
                            //网络请求获取我的个人信息
                            getuserinfo();
                        } else {
                            EventBus.getDefault().post("refresh_localdata_error");
                        }
                    }


                });
    }

    /**
     * 获取用户个人信息
     */

    private void getuserinfo() {
        Map<String, String> headers = new HashMap<>();
        // The session id stored through SPUtil is sent as the whole Cookie header, and the body is
        // an empty string sent with the JSON media type.
        headers.put("Cookie", SPUtil.getUserSessionId(this));
        OkHttpUtils
                .postString()
                .url(Constant.BaseUrl + "property-owner-web/user/info")
                .headers(headers)
                .content("")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new UserInfoCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("获取个人信息", "Exception: " + e);
                    }

                    @Override
                    public void onResponse(UserinfoDataBean response, int id) {
                        // The logging is wrapped so that an exception thrown while logging, such
                        // as from a null data or room object, is ignored.
                        try {
                            Log.e("获取个人信息", "onResponse: " + new Gson().toJson(response));
                            Log.e("获取房间", "onResponse: " + new Gson().toJson(response.getData().getUserRoom()));

                        } catch (Exception e) {
                        }
                        // Each value is appended to "" before storing, so a null field is saved as
                        // the text "null"; for example, a missing avatar stores "null" under
                        // "Image".
                        if (response.getHttpCode().equals("0")) {
                            //用户的审核状态
                            SPUtil.putString(HomeActivity.this, "checkStatus", response.getData().getCheckStatus() + "");
                            //用户手机号
                            SPUtil.putString(HomeActivity.this, "userPhone", response.getData().getUserPhone() + "");
                            //用户名称
                            SPUtil.putString(HomeActivity.this, "Name", response.getData().getUserName() + "");
                            //用户id
                            SPUtil.putString(HomeActivity.this, "userId", response.getData().getId() + "");
                            //用户头像
                            SPUtil.putString(HomeActivity.this, "Image", response.getData().getUserAvatar() + "");
                            //用户小区地址
                            SPUtil.putString(HomeActivity.this, "address", response.getData().getRegionName() + "");
                            //用户身份证号
                            SPUtil.putString(HomeActivity.this, "idcard", response.getData().getUserCertNo() + "");

                            checkStatus = response.getData().getCheckStatus() + "";
                            // The response can arrive after the activity is finishing or
                            // destroyed, and showing a dialog on such an activity throws, so the
                            // dialog is skipped then.
                            if("0".equals(checkStatus) && !isFinishing() && !isDestroyed()){
                                showRenZhengType(checkStatus);
                            }
                            try {
                                // Room fields are written only when a room object exists, so an
                                // account without a room keeps whatever room values an earlier
                                // fetch saved; exceptions here are swallowed so the success event
                                // below is still posted.
                                if (response.getData().getUserRoom() != null) {
                                    //用户小区的名字
                                    SPUtil.putString(HomeActivity.this, "itemName", response.getData().getUserRoom().getItemName() + "");
                                    //楼号id
                                    SPUtil.putString(HomeActivity.this, "buildingId", response.getData().getUserRoom().getBuildingId() + "");
                                    //单元id
                                    SPUtil.putString(HomeActivity.this, "unitId", response.getData().getUserRoom().getUnitId() + "");
                                    //isDefault id
                                    SPUtil.putString(HomeActivity.this, "isDefault", response.getData().getUserRoom().getIsDefault() + "");
                                    //roomCode id
                                    SPUtil.putString(HomeActivity.this, "roomCode", response.getData().getUserRoom().getRoomCode() + "");
                                    //roomId
                                    SPUtil.putString(HomeActivity.this, "roomId", response.getData().getUserRoom().getRoomId() + "");
                                    //companyId
                                    SPUtil.putString(HomeActivity.this, "companyId", response.getData().getUserRoom().getCompanyId() + "");
                                    //itemId
                                    SPUtil.putString(HomeActivity.this, "itemId", response.getData().getUserRoom().getItemId() + "");
                                }
                            } catch (Exception e) {
                            }
                            // "refresh_userinfo" is posted only after all preferences are written,
                            // so subscribers read the new values; failure codes post
                            // "refresh_userinfo_error" instead.
                            EventBus.getDefault().post("refresh_userinfo");
                        } else {
                            EventBus.getDefault().post("refresh_userinfo_error");
                        }

                    }


                });
    }

    //显示申请的类型
    private void showRenZhengType( final String checkStatus) {
        //审核状态 1 已认证 0 未认证 -1 驳回 2 待审核
        if (!"1".equals(checkStatus)) {
            //设置Dialog，必要
            final MyDialog2 myDialog = new MyDialog2(this, R.layout.dialog_qurenzheng, new int[]{R.id.btn_p, R.id.btn_n},R.id.content_dialog,"使用物业社区需要实名认证");
            // The dialog shows for any status except "1", including "-1" and "2", although the
            // callers here pass only "0"; keylistener stops back from dismissing it, so the user
            // must pick a button.
            myDialog.setOnKeyListener(keylistener);
            myDialog.show();
            myDialog.setOnCenterItemClickListener(new MyDialog2.OnCenterItemClickListener() {
                    @Override
                    public void OnCenterItemClick(MyDialog2 dialog, View view) {
                        switch (view.getId()) {
                            // btn_p only closes the dialog; btn_n opens
                            // RealNameAuthenticationPageActivity and then closes it.
                            case R.id.btn_p://P类型
                                myDialog.dismiss();
                                break;
                            case R.id.btn_n://N类型
                                startActivity(new Intent(HomeActivity.this, RealNameAuthenticationPageActivity.class));
                                myDialog.dismiss();
                        }
                    }
                });
        }
    }

}
