/*
 * Wires ForgetPassWordPageActivity's three view fields to their views by id and forwards clicks on
 * the Next button to onViewClicked. unbind undoes both.
 */
package com.quanedex.myapplication.activity.loginModels;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class ForgetPassWordPageActivity_ViewBinding implements Unbinder {
  private ForgetPassWordPageActivity target;

  private View btNextForgetpasswordView;

  public ForgetPassWordPageActivity_ViewBinding(ForgetPassWordPageActivity target) {
    // The window's decor view serves as the root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPassWordPageActivity_ViewBinding(final ForgetPassWordPageActivity target,
      View source) {
    this.target = target;

    View view;
    // These required lookups throw if an id is absent from the layout, and the error message names
    // the field.
    target.etPhoneForgetpassword = Utils.findRequiredViewAsType(source, R.id.et_phone_forgetpassword, "field 'etPhoneForgetpassword'", EditText.class);
    target.tvPhoneForgetpassword = Utils.findRequiredViewAsType(source, R.id.tv_phone_forgetpassword, "field 'tvPhoneForgetpassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_next_forgetpassword, "field 'btNextForgetpassword' and method 'onViewClicked'");
    target.btNextForgetpassword = Utils.castView(view, R.id.bt_next_forgetpassword, "field 'btNextForgetpassword'", Button.class);
    btNextForgetpasswordView = view;
    // The debouncing listener drops further clicks until its posted re-enable has run on the main
    // thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPassWordPageActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneForgetpassword = null;
    target.tvPhoneForgetpassword = null;
    target.btNextForgetpassword = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    btNextForgetpasswordView.setOnClickListener(null);
    btNextForgetpasswordView = null;
  }
}
