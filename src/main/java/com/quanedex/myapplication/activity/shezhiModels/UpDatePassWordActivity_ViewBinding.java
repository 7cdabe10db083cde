/*
 * Connects UpDatePassWordActivity's annotated fields to views found by id and routes taps on the
 * update button to onViewClicked; unbind undoes both. The one-argument constructor searches the
 * activity's window decor view, and the two-argument one searches any root it is given.
 */
package com.quanedex.myapplication.activity.shezhiModels;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class UpDatePassWordActivity_ViewBinding implements Unbinder {
  private UpDatePassWordActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the activity's own field
   * has been cleared.
   */
  private View btnUpdatePwdView;

  public UpDatePassWordActivity_ViewBinding(UpDatePassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpDatePassWordActivity_ViewBinding(final UpDatePassWordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch surfaces at bind time rather than as a null later.
    target.etOldpwdUpdatepass = Utils.findRequiredViewAsType(source, R.id.et_oldpwd_updatepass, "field 'etOldpwdUpdatepass'", EditText.class);
    target.tvError1Oldpwd = Utils.findRequiredViewAsType(source, R.id.tv_error1_oldpwd, "field 'tvError1Oldpwd'", TextView.class);
    target.etNewpwdOldpwd1 = Utils.findRequiredViewAsType(source, R.id.et_newpwd_oldpwd1, "field 'etNewpwdOldpwd1'", EditText.class);
    target.tvError2Oldpwd = Utils.findRequiredViewAsType(source, R.id.tv_error2_oldpwd, "field 'tvError2Oldpwd'", TextView.class);
    target.etNewpwdOldpwd2 = Utils.findRequiredViewAsType(source, R.id.et_newpwd_oldpwd2, "field 'etNewpwdOldpwd2'", EditText.class);
    target.tvError3Oldpwd = Utils.findRequiredViewAsType(source, R.id.tv_error3_oldpwd, "field 'tvError3Oldpwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_update_pwd, "field 'btnUpdatePwd' and method 'onViewClicked'");
    target.btnUpdatePwd = Utils.castView(view, R.id.btn_update_pwd, "field 'btnUpdatePwd'", Button.class);
    btnUpdatePwdView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llUppwdTop = Utils.findRequiredViewAsType(source, R.id.ll_uppwd_top, "field 'llUppwdTop'", LinearLayout.class);
    target.rlUppwd = Utils.findRequiredViewAsType(source, R.id.rl_uppwd, "field 'rlUppwd'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UpDatePassWordActivity target = this.target;
    // A second unbind is an error: target is cleared just below, so calling again throws instead
    // of failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldpwdUpdatepass = null;
    target.tvError1Oldpwd = null;
    target.etNewpwdOldpwd1 = null;
    target.tvError2Oldpwd = null;
    target.etNewpwdOldpwd2 = null;
    target.tvError3Oldpwd = null;
    target.btnUpdatePwd = null;
    target.llUppwdTop = null;
    target.rlUppwd = null;

    btnUpdatePwdView.setOnClickListener(null);
    btnUpdatePwdView = null;
  }
}
