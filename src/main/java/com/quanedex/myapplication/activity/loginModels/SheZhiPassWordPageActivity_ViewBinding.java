/*
 * Connects SheZhiPassWordPageActivity to its layout. It looks up each view by id, stores it in the
 * activity's fields, and attaches click listeners that call the activity's two onViewClicked
 * methods. unbind reverses this by clearing the fields and detaching the listeners.
 */
package com.quanedex.myapplication.activity.loginModels;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class SheZhiPassWordPageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it doubles as the marker that binding has already been cleared.
   */
  private SheZhiPassWordPageActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View btNextSzView;
  private View ivPassword1SzView;
  private View ivPassword12SzView;

  public SheZhiPassWordPageActivity_ViewBinding(SheZhiPassWordPageActivity target) {
    // Uses the window's decor view as the root to search, so every view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SheZhiPassWordPageActivity_ViewBinding(final SheZhiPassWordPageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout change fails at bind time rather than later.
    target.etPassword1Sz = Utils.findRequiredViewAsType(source, R.id.et_password1_sz, "field 'etPassword1Sz'", EditText.class);
    target.tvPasswordErrorSz = Utils.findRequiredViewAsType(source, R.id.tv_password_error_sz, "field 'tvPasswordErrorSz'", TextView.class);
    target.etPassword2Sz = Utils.findRequiredViewAsType(source, R.id.et_password2_sz, "field 'etPassword2Sz'", EditText.class);
    target.tvPassword2ErrorSz = Utils.findRequiredViewAsType(source, R.id.tv_password2_error_sz, "field 'tvPassword2ErrorSz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_next_sz, "field 'btNextSz' and method 'onViewClicked'");
    target.btNextSz = Utils.castView(view, R.id.bt_next_sz, "field 'btNextSz'", Button.class);
    btNextSzView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on next does not send
    // two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The next button calls the no-argument handler.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password1_sz, "field 'ivPassword1Sz' and method 'onViewClicked'");
    target.ivPassword1Sz = Utils.castView(view, R.id.iv_password1_sz, "field 'ivPassword1Sz'", ImageView.class);
    ivPassword1SzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both eye icons call the View overload, which picks the field by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password12_sz, "field 'ivPassword12Sz' and method 'onViewClicked'");
    target.ivPassword12Sz = Utils.castView(view, R.id.iv_password12_sz, "field 'ivPassword12Sz'", ImageView.class);
    ivPassword12SzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SheZhiPassWordPageActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword1Sz = null;
    target.tvPasswordErrorSz = null;
    target.etPassword2Sz = null;
    target.tvPassword2ErrorSz = null;
    target.btNextSz = null;
    target.ivPassword1Sz = null;
    target.ivPassword12Sz = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    btNextSzView.setOnClickListener(null);
    btNextSzView = null;
    ivPassword1SzView.setOnClickListener(null);
    ivPassword1SzView = null;
    ivPassword12SzView.setOnClickListener(null);
    ivPassword12SzView = null;
  }
}
