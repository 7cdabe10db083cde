/*
 * Shows one of two bundled HTML documents in a WebView, picked by the "tag_page" intent extra,
 * with a matching heading and toolbar title.
 */
package com.quanedex.myapplication.activity.shezhiModels;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanedex.myapplication.R;
import com.quanedex.myapplication.base.BaseActivity;

public class UserAgreementPageActivity extends BaseActivity {


    @BindView(R.id.tv_xy_title)
    TextView tvXyTitle;
    @BindView(R.id.tv_xy_content)
    TextView tvXyContent;
    @BindView(R.id.webView)
    WebView webView;

    private String tag_page = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement_page);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {

        // A missing extra yields null, which the checks below treat like any value other than
        // "user", so the privacy policy is shown.
        tag_page = getIntent().getStringExtra("tag_page");

        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        if ("user".equals(tag_page)){
            tvXyTitle.setVisibility(View.VISIBLE);
            tvXyTitle.setText("兰众生活用户协议");
            webView.loadUrl("file:///android_asset/usersecret_protocol.html");
        }else {
            tvXyTitle.setVisibility(View.VISIBLE);
            tvXyTitle.setText("兰众生活隐私政策");
            webView.loadUrl("file:///android_asset/soft_protocol.html");
        }
    }

    @Override
    protected void iniToolBar() {
        mBarLeftTxt.setVisibility(View.GONE);
        // Reads the tag_page value set in initView; if this runs first, tag_page is still empty
        // and the privacy title is shown even for the user agreement.
        if ("user".equals(tag_page)){
            mBarCenterTxt.setText("用户协议");
        }else {
            mBarCenterTxt.setText("隐私政策");
        }
    }


}
