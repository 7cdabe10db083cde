/*
 * Builds each screen as a vertical LinearLayout with the shared title bar on top and the subclass
 * layout below it, and exposes the bar's views as protected fields for subclasses to fill in.
 */
package com.quanedex.myapplication.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quanedex.myapplication.R;

/**
 * Puts the shared title bar (toolbar_layout) above each screen's layout. initView() and then
 * iniToolBar() run once in onPostCreate, after the subclass's onCreate has set its content and
 * bound its views, and before the first onResume.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected View mToolbar;
    protected ImageView mBarLeftImg;
    protected TextView mBarLeftTxt;
    protected TextView mBarCenterTxt;
    protected ImageView mBarRightImg;
    protected TextView mBarRightTxt;

    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        getLayoutInflater().inflate(R.layout.toolbar_layout, root, true);
        // Inflated with attachToRoot false so that the params given on the next line are used
        // instead of those from the layout's XML root.
        View content = getLayoutInflater().inflate(layoutResID, root, false);
        // A height of 0 with weight 1 makes the content take all the height the bar leaves.
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
        // These lookups find views only after the call above, so the fields stay null until a
        // subclass calls setContentView(int); iniToolBar needs that call to have been made in
        // onCreate.
        mToolbar = findViewById(R.id.toolbar);
        mBarLeftImg = findViewById(R.id.toolbar_left_img);
        mBarLeftTxt = findViewById(R.id.toolbar_left_tv);
        mBarCenterTxt = findViewById(R.id.toolbar_center_tv);
        mBarRightImg = findViewById(R.id.toolbar_right_img);
        mBarRightTxt = findViewById(R.id.toolbar_right_tv);
        // By default the left image finishes the screen; a subclass can set another listener in
        // iniToolBar.
        mBarLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initView();
        iniToolBar();
    }

    protected abstract void initView();

    protected abstract void iniToolBar();
}
