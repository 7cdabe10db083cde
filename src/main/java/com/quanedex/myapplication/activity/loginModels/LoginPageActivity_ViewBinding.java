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

  private View view2131230824;

  private View view2131231426;

  private View view2131231448;

  public LoginPageActivity_ViewBinding(LoginPageActivity target) {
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
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wjmm_loginpage, "field 'tvWjmmLoginpage' and method 'onViewClicked'");
    target.tvWjmmLoginpage = Utils.castView(view, R.id.tv_wjmm_loginpage, "field 'tvWjmmLoginpage'", TextView.class);
    view2131231426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zczz_loginpage, "field 'tvZczzLoginpage' and method 'onViewClicked'");
    target.tvZczzLoginpage = Utils.castView(view, R.id.tv_zczz_loginpage, "field 'tvZczzLoginpage'", TextView.class);
    view2131231448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLogeTv = Utils.findRequiredViewAsType(source, R.id.tv_loge_tv, "field 'tvLogeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginPageActivity target = this.target;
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

    view2131230824.setOnClickListener(null);
    view2131230824 = null;
    view2131231426.setOnClickListener(null);
    view2131231426 = null;
    view2131231448.setOnClickListener(null);
    view2131231448 = null;
  }
}
