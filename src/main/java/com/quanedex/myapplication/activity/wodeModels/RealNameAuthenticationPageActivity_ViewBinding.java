/*
 * Looks up eleven views of the real-name screen under a root view and stores each, checked against
 * its expected type, in a field of the target activity. Clicks on four of them (the address row,
 * both ID-card images and the submit button) all go to the single target.onViewClicked method. The
 * constructor does all the binding at once, and unbind reverses it by clearing the target's fields
 * and removing the four click listeners. An instance supports one bind and one unbind, because a
 * second unbind throws.
 */
package com.quanedex.myapplication.activity.wodeModels;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class RealNameAuthenticationPageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private RealNameAuthenticationPageActivity target;

  /**
   * These hold the four views that got click listeners, so unbind can detach the listeners again.
   * Without them the views would keep listeners that reference the target.
   */
  private View rlAddressRealnameViewRef;
  private View ivIdcard1ViewRef;
  private View ivIdcard2ViewRef;
  private View btTijiaoRealnameViewRef;

  @UiThread
  public RealNameAuthenticationPageActivity_ViewBinding(
      RealNameAuthenticationPageActivity target) {
    // Binding from an activity searches its window's decor view, so every id must exist somewhere
    // in that window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthenticationPageActivity_ViewBinding(RealNameAuthenticationPageActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The view is first looked up untyped so the listener can be
    // attached to the plain View, then cast for the typed field.
    View view;
    target.tvGuojiRealname = Utils.findRequiredViewAsType(source, R.id.tv_guoji_realname, "field 'tvGuojiRealname'", TextView.class);
    target.tvAddressRealname = Utils.findRequiredViewAsType(source, R.id.tv_address_realname, "field 'tvAddressRealname'", TextView.class);
    // The library puts this description string in the exception it throws when the id is not
    // found, or in castView when the view has the wrong type. A layout mismatch therefore fails at
    // bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.rl_address_realname, "field 'rlAddressRealname' and method 'onViewClicked'");
    target.rlAddressRealname = Utils.castView(view, R.id.rl_address_realname, "field 'rlAddressRealname'", RelativeLayout.class);
    rlAddressRealnameViewRef = view;
    // The debouncing listener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four views share this one handler, which has to tell them apart by the clicked
        // view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.etNameRealname = Utils.findRequiredViewAsType(source, R.id.et_name_realname, "field 'etNameRealname'", EditText.class);
    target.etIdcardRealname = Utils.findRequiredViewAsType(source, R.id.et_idcard_realname, "field 'etIdcardRealname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_idcard1, "field 'ivIdcard1' and method 'onViewClicked'");
    target.ivIdcard1 = Utils.castView(view, R.id.iv_idcard1, "field 'ivIdcard1'", ImageView.class);
    ivIdcard1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard2, "field 'ivIdcard2' and method 'onViewClicked'");
    target.ivIdcard2 = Utils.castView(view, R.id.iv_idcard2, "field 'ivIdcard2'", ImageView.class);
    ivIdcard2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tijiao_realname, "field 'btTijiaoRealname' and method 'onViewClicked'");
    target.btTijiaoRealname = Utils.castView(view, R.id.bt_tijiao_realname, "field 'btTijiaoRealname'", Button.class);
    btTijiaoRealnameViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvErrorRealname = Utils.findRequiredViewAsType(source, R.id.tv_error_realname, "field 'tvErrorRealname'", TextView.class);
    target.tvAddressRealname1 = Utils.findRequiredViewAsType(source, R.id.tv_address_realname1, "field 'tvAddressRealname1'", TextView.class);
    target.ivYou = Utils.findRequiredViewAsType(source, R.id.iv_you, "field 'ivYou'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthenticationPageActivity target = this.target;
    // Guards against a second unbind. The target is copied to a local and the field cleared before
    // the view fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuojiRealname = null;
    target.tvAddressRealname = null;
    target.rlAddressRealname = null;
    target.etNameRealname = null;
    target.etIdcardRealname = null;
    target.ivIdcard1 = null;
    target.ivIdcard2 = null;
    target.btTijiaoRealname = null;
    target.tvErrorRealname = null;
    target.tvAddressRealname1 = null;
    target.ivYou = null;

    // Removing the listeners breaks the link from these views back to the anonymous listeners and,
    // through them, to the target.
    rlAddressRealnameViewRef.setOnClickListener(null);
    rlAddressRealnameViewRef = null;
    ivIdcard1ViewRef.setOnClickListener(null);
    ivIdcard1ViewRef = null;
    ivIdcard2ViewRef.setOnClickListener(null);
    ivIdcard2ViewRef = null;
    btTijiaoRealnameViewRef.setOnClickListener(null);
    btTijiaoRealnameViewRef = null;
  }
}
