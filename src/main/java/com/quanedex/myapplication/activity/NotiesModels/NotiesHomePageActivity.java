package com.quanedex.myapplication.activity.NotiesModels;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.quanedex.myapplication.R;
import com.quanedex.myapplication.base.BaseActivity;

/**
 * Notices page. The app has no notices source, so the page only shows that there are none.
 */
public class NotiesHomePageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noties_home_page);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("通知公告");
    }
}
