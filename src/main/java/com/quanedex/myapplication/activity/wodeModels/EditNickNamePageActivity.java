/*
 * Displays the nickname editing page: onCreate sets the layout and binds the text field and submit
 * button, initView wires up the keyboard listener, and iniToolBar sets the title.
 */
package com.quanedex.myapplication.activity.wodeModels;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.myapplication.R;
import com.quanedex.myapplication.Utils.SoftKeyBoardListener;
import com.quanedex.myapplication.base.BaseActivity;

/**
 * 昵称
 */

public class EditNickNamePageActivity extends BaseActivity {
    @BindView(R.id.tv_nick_name_personal)
    EditText tvNickNamePersonal;
    @BindView(R.id.rl_nick_name_personal)
    RelativeLayout rlNickNamePersonal;
    @BindView(R.id.bt_tijiao)
    Button btTijiao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_nick_name_page);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        initClick();
    }

    /**
     * The callbacks use btTijiao, so this must run after ButterKnife.bind has set that field.
     */
    private void initClick() {
        //软键盘弹起时隐藏提交按钮，收起时再显示
        SoftKeyBoardListener.setListener(EditNickNamePageActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The height argument is not used; only whether the show or the hide callback
                // fires matters.
                btTijiao.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                btTijiao.setVisibility(View.VISIBLE);
            }
        });


    }

    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("昵称");
    }

    @OnClick(R.id.bt_tijiao)
    public void onViewClicked() {
    }
}
