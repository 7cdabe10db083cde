/*
 * Binds EditNickNamePageActivity's nickname field, its container and the submit button under a
 * root view, and routes submit clicks through a debounced listener to onViewClicked(). unbind may
 * run once; it clears the three fields and the listener.
 */
package com.quanedex.myapplication.activity.wodeModels;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class EditNickNamePageActivity_ViewBinding implements Unbinder {
  private EditNickNamePageActivity target;

  private View btTijiaoView;

  public EditNickNamePageActivity_ViewBinding(EditNickNamePageActivity target) {
    // Searches from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public EditNickNamePageActivity_ViewBinding(final EditNickNamePageActivity target,
      View source) {
    this.target = target;

    View view;
    // The two views without listeners are found and type-checked in one call each; a missing id or
    // a wrong type throws.
    target.tvNickNamePersonal = Utils.findRequiredViewAsType(source, R.id.tv_nick_name_personal, "field 'tvNickNamePersonal'", EditText.class);
    target.rlNickNamePersonal = Utils.findRequiredViewAsType(source, R.id.rl_nick_name_personal, "field 'rlNickNamePersonal'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_tijiao, "field 'btTijiao' and method 'onViewClicked'");
    target.btTijiao = Utils.castView(view, R.id.bt_tijiao, "field 'btTijiao'", Button.class);
    // Only the button is kept here, since it alone has a listener to remove in unbind.
    btTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditNickNamePageActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickNamePersonal = null;
    target.rlNickNamePersonal = null;
    target.btTijiao = null;

    btTijiaoView.setOnClickListener(null);
    btTijiaoView = null;
  }
}
