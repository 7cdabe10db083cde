/*
 * Shows the profile-introduction editor with a live character counter: initView attaches a text
 * watcher to the editor, and after every edit the watcher writes the current length over 200 into
 * the counter view.
 */
package com.quanedex.myapplication.activity.wodeModels;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.myapplication.R;
import com.quanedex.myapplication.base.BaseActivity;

/**
 * 个人简介
 */

public class GeRenJianJiePageActivity extends BaseActivity {
    @BindView(R.id.id_editor_detail_font_count)
    TextView idEditorDetailFontCount;
    @BindView(R.id.id_editor_detail)
    EditText idEditorDetail;
    @BindView(R.id.bt_tijiao)
    Button btTijiao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ge_ren_jian_jie_page);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        initClick();
    }

    private void initClick() {
        // Only afterTextChanged does any work; the other two callbacks are required by TextWatcher
        // and left empty.
        idEditorDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //监听文本输入变化
                int number = idEditorDetail.length();
                idEditorDetailFontCount.setText(number + "/200");

            }
        });
    }

    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("修改简介");
    }


    @OnClick(R.id.bt_tijiao)
    public void onViewClicked() {

    }

}
