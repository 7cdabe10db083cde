/*
 * Connects VerificationCodePageActivity's annotated fields to the views in its layout and sends
 * clicks on the resend button to onViewClicked. The constructor looks up each required view by id
 * and casts it, and unbind later clears those references and the listener. The activity-only
 * constructor searches the window's decor view.
 */
package com.quanedex.myapplication.activity.loginModels;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;
import com.quanedex.myapplication.View.VerifyCodeView;

public class VerificationCodePageActivity_ViewBinding implements Unbinder {
  private VerificationCodePageActivity target;

  private View btNextForgetpasswordView;

  public VerificationCodePageActivity_ViewBinding(VerificationCodePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationCodePageActivity_ViewBinding(final VerificationCodePageActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvPhoneVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_phone_verification_code, "field 'tvPhoneVerificationCode'", TextView.class);
    // The lookup message names both the field and the method, since this one view provides both.
    view = Utils.findRequiredView(source, R.id.bt_next_forgetpassword, "field 'btNextForgetpassword' and method 'onViewClicked'");
    target.btNextForgetpassword = Utils.castView(view, R.id.bt_next_forgetpassword, "field 'btNextForgetpassword'", Button.class);
    btNextForgetpasswordView = view;
    // DebouncingOnClickListener passes clicks to doClick while dropping clicks that arrive too
    // close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.vs = Utils.findRequiredViewAsType(source, R.id.vs, "field 'vs'", VerifyCodeView.class);
    target.tvErrorVc = Utils.findRequiredViewAsType(source, R.id.tv_error_vc, "field 'tvErrorVc'", TextView.class);
  }

  @Override
  public void unbind() {
    VerificationCodePageActivity target = this.target;
    // A second unbind call fails, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneVerificationCode = null;
    target.btNextForgetpassword = null;
    target.vs = null;
    target.tvErrorVc = null;

    // The view reference is kept separately so its listener can be removed even after the target's
    // fields are cleared.
    btNextForgetpasswordView.setOnClickListener(null);
    btNextForgetpasswordView = null;
  }
}
