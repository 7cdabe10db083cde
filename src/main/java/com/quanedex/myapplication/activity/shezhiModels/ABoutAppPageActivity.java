/*
 * Shows the about page: the toolbar title is set and the app's version name is displayed. The
 * version comes from packageVersionName, which asks PackageManager for this app's own package
 * info. The static helper needs only a Context, so code outside this activity can call it too.
 */
package com.quanedex.myapplication.activity.shezhiModels;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanedex.myapplication.R;
import com.quanedex.myapplication.base.BaseActivity;

public class ABoutAppPageActivity extends BaseActivity {


    @BindView(R.id.tv_appname)
    TextView tvAppname;
    @BindView(R.id.tv_banbenhao)
    TextView tvBanbenhao;
    @BindView(R.id.bt_fengxiang_down)
    Button btFengxiangDown;
    @BindView(R.id.tv_banquansouyou)
    TextView tvBanquansouyou;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_bout_app_page);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // With a versionName of "1.2.0" the text becomes "版本号:" plus two tabs plus "v1.2.0". If
        // the lookup fails, only "v" follows the tabs.
        tvBanbenhao.setText("版本号:"+"\t\t"+"v"+packageVersionName(this));

    }


    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("关于");
    }

    /**
     * 返回当前程序版本名
     */
    public static String packageVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        // Stays empty if the package lookup throws, so the caller always gets a String back from
        // this method.
        String versionName = "";
        try {
            // Flags 0 asks for no extra details; versionName is part of the basic PackageInfo.
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
