/*
 * Finds each of wuyejiaofeiHomePageActivity's annotated views in the inflated layout and assigns
 * it to the matching field; unbind sets them all back to null. No click listeners are bound here,
 * because the activity attaches its own in initClick after binding.
 */
package com.quanedex.myapplication.activity.wuYeJiaoFeiModels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class wuyejiaofeiHomePageActivity_ViewBinding implements Unbinder {
    private wuyejiaofeiHomePageActivity target;

    /**
     * Searches from the window's decor view, so setContentView must have run first for the lookups
     * to succeed.
     */
    public wuyejiaofeiHomePageActivity_ViewBinding(wuyejiaofeiHomePageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public wuyejiaofeiHomePageActivity_ViewBinding(wuyejiaofeiHomePageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is
        // missing or the view is not of the given class.
        target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
        // toolbarLeftView and toolbarRightView are declared as plain View, so they are fetched
        // without a type check.
        target.toolbarLeftView = Utils.findRequiredView(source, R.id.toolbar_left_view, "field 'toolbarLeftView'");
        target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
        target.toolbarLeftTv = Utils.findRequiredViewAsType(source, R.id.toolbar_left_tv, "field 'toolbarLeftTv'", TextView.class);
        target.toolbarCenterTv = Utils.findRequiredViewAsType(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'", TextView.class);
        target.toolbarCenterImg = Utils.findRequiredViewAsType(source, R.id.toolbar_center_img, "field 'toolbarCenterImg'", ImageView.class);
        target.toolbarRightImg2 = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img2, "field 'toolbarRightImg2'", ImageView.class);
        target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
        target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
        target.toolbarRightView = Utils.findRequiredView(source, R.id.toolbar_right_view, "field 'toolbarRightView'");
        target.tvBangdingfangchang = Utils.findRequiredViewAsType(source, R.id.tv_bangdingfangchang, "field 'tvBangdingfangchang'", TextView.class);
        target.tvWeijiaofei = Utils.findRequiredViewAsType(source, R.id.tv_weijiaofei, "field 'tvWeijiaofei'", TextView.class);
        target.tvJiesuanzhong = Utils.findRequiredViewAsType(source, R.id.tv_jiesuanzhong, "field 'tvJiesuanzhong'", TextView.class);
        target.tvYijiaofei = Utils.findRequiredViewAsType(source, R.id.tv_yijiaofei, "field 'tvYijiaofei'", TextView.class);
    }

    @Override
    public void unbind() {
        wuyejiaofeiHomePageActivity target = this.target;
        // A second unbind throws instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any later use of them, such as in the
        // tab click handlers, would throw NullPointerException.
        target.vpFragment = null;
        target.toolbarLeftView = null;
        target.toolbarLeftImg = null;
        target.toolbarLeftTv = null;
        target.toolbarCenterTv = null;
        target.toolbarCenterImg = null;
        target.toolbarRightImg2 = null;
        target.toolbarRightTv = null;
        target.toolbarRightImg = null;
        target.toolbarRightView = null;
        target.tvBangdingfangchang = null;
        target.tvWeijiaofei = null;
        target.tvJiesuanzhong = null;
        target.tvYijiaofei = null;
    }
}
