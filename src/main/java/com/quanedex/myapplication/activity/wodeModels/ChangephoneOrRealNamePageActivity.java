/*
 * Shows the success page after a phone change or an identity submission, picking the message,
 * title and events from the "tag_page" extra, which is "change" or "real". initView reads the
 * extra into tag_page, and iniToolBar and both exit paths then read that field, so initView has to
 * run before them for the title to be set. Leaving by the toolbar image posts the tag as an
 * EventBus string and finishes. The button also posts "refresh_companycontent".
 */
package com.quanedex.myapplication.activity.wodeModels;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.myapplication.R;
import com.quanedex.myapplication.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 更换手机号或实名成功页
 */

public class ChangephoneOrRealNamePageActivity extends BaseActivity {
    @BindView(R.id.tv_tishi_cprn)
    TextView tvTishiCprn;
    @BindView(R.id.bt_exit_cprn)
    Button btExitCprn;
    /**
     * Starts as "", so the equals checks match neither case until initView replaces it with the
     * extra.
     */
    private String tag_page = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changephone_or_real_name);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        //接收tag，判断是换手机号，还是实名认证
        Intent intent = getIntent();
        tag_page = intent.getStringExtra("tag_page");
        if (tag_page.equals("change")) {
            //更换手机
            SpannableStringBuilder spannable = new SpannableStringBuilder("缩进您绑定的新的手机号已经变更成功，请妥善牢记，避免丢失。");
            // Color value 0 is fully transparent in Android's ARGB color ints, so the first two
            // characters take up space without showing, which acts as an indent.
            ForegroundColorSpan span = new ForegroundColorSpan(0);
            spannable.setSpan(span, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTishiCprn.setText(spannable);
        } else if (tag_page.equals("real")) {
            //实名认证
            tvTishiCprn.setText("您的信息已提交成功");

        }
    }

    @Override
    protected void iniToolBar() {
        // The left text is hidden, and the left image, with the listener set below, is the way
        // back.
        mBarLeftTxt.setVisibility(View.GONE);
        if (tag_page.equals("change")) {
            //更换手机
            mBarCenterTxt.setText("更换手机号");

        } else if (tag_page.equals("real")) {
            //实名认证
            mBarCenterTxt.setText("提交成功");
        }

        mBarLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag_page.equals("change")) {
                    EventBus.getDefault().post("change");

                } else if (tag_page.equals("real")) {
                    EventBus.getDefault().post("real");
                }
                finish();
            }
        });
    }

    @OnClick(R.id.bt_exit_cprn)
    public void onViewClicked() {
        if (tag_page.equals("change")) {
            EventBus.getDefault().post("change");
        } else if (tag_page.equals("real")) {
            EventBus.getDefault().post("real");

        }
        //点击退回到我的页面需要刷新数据
        EventBus.getDefault().post("refresh_companycontent");
        finish();
    }
}
