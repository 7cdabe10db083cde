/*
 * Connects the registration screen's layout to its fields and click handler. The constructor looks
 * up each view by id and fails if one is missing or has the wrong type. It stores the views on the
 * target and sends clicks on the agreement text and the next button to onViewClicked. unbind
 * clears those fields and listeners and can succeed only once.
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

public class RegistrationPageActivity_ViewBinding implements Unbinder {
  private RegistrationPageActivity target;

  private View tvXyRegView;
  private View btNextRegView;

  public RegistrationPageActivity_ViewBinding(RegistrationPageActivity target) {
    // When binding from an activity, its decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationPageActivity_ViewBinding(final RegistrationPageActivity target, View source) {
    this.target = target;

    View view;
    target.etPhoneReg = Utils.findRequiredViewAsType(source, R.id.et_phone_reg, "field 'etPhoneReg'", EditText.class);
    target.tvErrorReg = Utils.findRequiredViewAsType(source, R.id.tv_error_reg, "field 'tvErrorReg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xy_reg, "field 'tvXyReg' and method 'onViewClicked'");
    target.tvXyReg = Utils.castView(view, R.id.tv_xy_reg, "field 'tvXyReg'", TextView.class);
    tvXyRegView = view;
    // The debouncing listener ignores rapid repeat taps, which also limits duplicate checkPhone
    // requests from the next button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next_reg, "field 'btNextReg' and method 'onViewClicked'");
    target.btNextReg = Utils.castView(view, R.id.bt_next_reg, "field 'btNextReg'", Button.class);
    btNextRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationPageActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneReg = null;
    target.tvErrorReg = null;
    target.tvXyReg = null;
    target.btNextReg = null;

    // The listeners are removed so the views no longer reach the activity through them.
    tvXyRegView.setOnClickListener(null);
    tvXyRegView = null;
    btNextRegView.setOnClickListener(null);
    btNextRegView = null;
  }
}
