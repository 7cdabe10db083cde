/*
 * Feedback screen whose submit button is enabled only while the text box holds text and is hidden
 * while the soft keyboard is open. A tap schedules a message on the activity's Handler three
 * seconds later, which shows a thank-you toast and closes the screen. onDestroy removes any
 * message still queued.
 */
package com.quanedex.myapplication.activity.shezhiModels;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.myapplication.R;
import com.quanedex.myapplication.Utils.SoftKeyBoardListener;
import com.quanedex.myapplication.base.BaseActivity;

public class YiJianFanKuiPageActivity extends BaseActivity {


    @BindView(R.id.et_yifangkui)
    EditText etYifangkui;
    @BindView(R.id.btn_tijiao)
    Button btnTijiao;

    Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_jian_fan_kui_page);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        /**
         * 输入框架监听
         */
        btnTijiao.setEnabled(false);
        // Checks after each edit, so any content, even spaces alone, enables the button, and
        // clearing the box disables it again.
        etYifangkui.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    btnTijiao.setEnabled(true);
                    btnTijiao.setBackground(getResources().getDrawable(R.drawable.btn_chengse_shape_yes));
                } else {
                    btnTijiao.setEnabled(false);
                    btnTijiao.setBackground(getResources().getDrawable(R.drawable.btn_shape_no));
                }
            }
        });

        // Setting GONE means the button takes no space and cannot be tapped until the keyboard
        // closes.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                btnTijiao.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                btnTijiao.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("意见反馈");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A thank-you still pending when the screen goes is dropped with it.
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Each tap that passes the click filter queues another message; the first one to arrive
     * finishes the screen, and onDestroy drops the rest.
     */
    @OnClick(R.id.btn_tijiao)
    public void onViewClicked() {
        try {
            handler.sendEmptyMessageDelayed(1, 3000);
        } catch (Exception e) {
            finish();
        }
    }


    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity; only messages with what == 1 are acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Toast.makeText(YiJianFanKuiPageActivity.this, "感谢您的反馈，您的反馈是我们前进的动力。", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    };

}
