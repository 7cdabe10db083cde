/*
 * Connects the form fields of yaoqingjiatingPageActivity to their views and routes clicks on
 * tv_xzfs and btn_fsyq to onViewClicked, whose switch on the view id picks the action. unbind
 * clears the fields and detaches both click listeners. Every view here is required, so a layout
 * missing one of these ids fails during binding.
 */
package com.quanedex.myapplication.activity.bangDingFangChanModels;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class yaoqingjiatingPageActivity_ViewBinding implements Unbinder {
  private yaoqingjiatingPageActivity target;

  /**
   * Both clickable views are kept so that unbind can remove their listeners after the target
   * fields have been nulled.
   */
  private View tvXzfsView;

  private View btnFsyqView;

  public yaoqingjiatingPageActivity_ViewBinding(yaoqingjiatingPageActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public yaoqingjiatingPageActivity_ViewBinding(final yaoqingjiatingPageActivity target,
      View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Looks up the view once and then casts it, so the same view object serves as the field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.tv_xzfs, "field 'tvXzfs' and method 'onViewClicked'");
    target.tvXzfs = Utils.castView(view, R.id.tv_xzfs, "field 'tvXzfs'", TextView.class);
    tvXzfsView = view;
    // DebouncingOnClickListener drops rapid repeat taps, which limits duplicate picker openings or
    // duplicate invite requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivXia is bound as a field only and gets no click handler.
    target.ivXia = Utils.findRequiredViewAsType(source, R.id.iv_xia, "field 'ivXia'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_fsyq, "field 'btnFsyq' and method 'onViewClicked'");
    target.btnFsyq = Utils.castView(view, R.id.btn_fsyq, "field 'btnFsyq'", Button.class);
    btnFsyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    yaoqingjiatingPageActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.tvXzfs = null;
    target.ivXia = null;
    target.btnFsyq = null;

    // Removing the listeners drops their captured reference to the activity.
    tvXzfsView.setOnClickListener(null);
    tvXzfsView = null;
    btnFsyqView.setOnClickListener(null);
    btnFsyqView = null;
  }
}
