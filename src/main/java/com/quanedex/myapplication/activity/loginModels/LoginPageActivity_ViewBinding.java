/*
 * Binds LoginPageActivity's views by id into its fields and wires the login button and the two
 * link views to onViewClicked through DebouncingOnClickListener; unbind reverses this. Each
 * required lookup throws if the id is missing from the source view, so binding must follow
 * setContentView.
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

public class LoginPageActivity_ViewBinding implements Unbinder {
  private LoginPageActivity target;

  /**
   * Clickable views kept so unbind can detach their listeners.
   */
  private View btLoginpageView;

  private View tvWjmmLoginpageView;

  private View tvZczzLoginpageView;

  public LoginPageActivity_ViewBinding(LoginPageActivity target) {
    // Uses the window's decor view, so the whole view hierarchy of the activity is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPageActivity_ViewBinding(final LoginPageActivity target, View source) {
    this.target = target;

    View view;
    target.etPhoneLoginpage = Utils.findRequiredViewAsType(source, R.id.et_phone_loginpage, "field 'etPhoneLoginpage'", EditText.class);
    target.tvPhoneError = Utils.findRequiredViewAsType(source, R.id.tv_phone_error, "field 'tvPhoneError'", TextView.class);
    target.etPasswordLoginpage = Utils.findRequiredViewAsType(source, R.id.et_password_loginpage, "field 'etPasswordLoginpage'", EditText.class);
    target.tvPasswordError = Utils.findRequiredViewAsType(source, R.id.tv_password_error, "field 'tvPasswordError'", TextView.class);
    target.tvXyLoginpage = Utils.findRequiredViewAsType(source, R.id.tv_xy_loginpage, "field 'tvXyLoginpage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_loginpage, "field 'btLoginpage' and method 'onViewClicked'");
    target.btLoginpage = Utils.castView(view, R.id.bt_loginpage, "field 'btLoginpage'", Button.class);
    btLoginpageView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs; the two link cases
    // add their own 1000 ms check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wjmm_loginpage, "field 'tvWjmmLoginpage' and method 'onViewClicked'");
    target.tvWjmmLoginpage = Utils.castView(view, R.id.tv_wjmm_loginpage, "field 'tvWjmmLoginpage'", TextView.class);
    tvWjmmLoginpageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zczz_loginpage, "field 'tvZczzLoginpage' and method 'onViewClicked'");
    target.tvZczzLoginpage = Utils.castView(view, R.id.tv_zczz_loginpage, "field 'tvZczzLoginpage'", TextView.class);
    tvZczzLoginpageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvLogeTv is bound as a field only, with no click listener.
    target.tvLogeTv = Utils.findRequiredViewAsType(source, R.id.tv_loge_tv, "field 'tvLogeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginPageActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneLoginpage = null;
    target.tvPhoneError = null;
    target.etPasswordLoginpage = null;
    target.tvPasswordError = null;
    target.tvXyLoginpage = null;
    target.btLoginpage = null;
    target.tvWjmmLoginpage = null;
    target.tvZczzLoginpage = null;
    target.tvLogeTv = null;

    // Removing the listeners drops their captured reference to the activity.
    btLoginpageView.setOnClickListener(null);
    btLoginpageView = null;
    tvWjmmLoginpageView.setOnClickListener(null);
    tvWjmmLoginpageView = null;
    tvZczzLoginpageView.setOnClickListener(null);
    tvZczzLoginpageView = null;
  }
}
