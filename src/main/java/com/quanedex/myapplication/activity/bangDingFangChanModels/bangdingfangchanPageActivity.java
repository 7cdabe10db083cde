/*
 * Shows the bind-property screen with one button. Tapping it opens fangchanguangliPageActivity and
 * finishes this screen, so Back from there does not return here.
 */
package com.quanedex.myapplication.activity.bangDingFangChanModels;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.myapplication.R;
import com.quanedex.myapplication.base.BaseActivity;

public class bangdingfangchanPageActivity extends BaseActivity {


    @BindView(R.id.btn_bangding)
    Button btnBangding;

    @Override
    protected void initView() {

    }

    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("绑定房产");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangdingfangchan_page);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_bangding)
    public void onViewClicked() {
        startActivity(new Intent(bangdingfangchanPageActivity.this,fangchanguangliPageActivity.class));
        finish();
    }
}
