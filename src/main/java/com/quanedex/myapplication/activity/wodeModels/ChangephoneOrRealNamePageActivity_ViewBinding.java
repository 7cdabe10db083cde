/*
 * Binds ChangephoneOrRealNamePageActivity's message text and exit button under the given root view
 * and routes the button's clicks to the no-argument onViewClicked(). unbind may run once; it
 * clears both fields and the listener.
 */
package com.quanedex.myapplication.activity.wodeModels;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class ChangephoneOrRealNamePageActivity_ViewBinding implements Unbinder {
  private ChangephoneOrRealNamePageActivity target;

  private View btExitCprnView;

  public ChangephoneOrRealNamePageActivity_ViewBinding(ChangephoneOrRealNamePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangephoneOrRealNamePageActivity_ViewBinding(final ChangephoneOrRealNamePageActivity target,
      View source) {
    this.target = target;

    View view;
    // The text view needs no listener, so it is looked up and type-checked in one step.
    target.tvTishiCprn = Utils.findRequiredViewAsType(source, R.id.tv_tishi_cprn, "field 'tvTishiCprn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_exit_cprn, "field 'btExitCprn' and method 'onViewClicked'");
    target.btExitCprn = Utils.castView(view, R.id.bt_exit_cprn, "field 'btExitCprn'", Button.class);
    btExitCprnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangephoneOrRealNamePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTishiCprn = null;
    target.btExitCprn = null;

    // Detaching the listener drops the button's reference back to the activity.
    btExitCprnView.setOnClickListener(null);
    btExitCprnView = null;
  }
}
