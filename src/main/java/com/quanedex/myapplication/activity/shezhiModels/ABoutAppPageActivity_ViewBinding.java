/*
 * Connects ABoutAppPageActivity's four annotated fields to the views in its layout by resource id
 * and clears them again in unbind. No click listeners are attached here. The single-argument
 * constructor uses the activity window's decor view as the root it searches.
 */
package com.quanedex.myapplication.activity.shezhiModels;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class ABoutAppPageActivity_ViewBinding implements Unbinder {
  private ABoutAppPageActivity target;

  public ABoutAppPageActivity_ViewBinding(ABoutAppPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ABoutAppPageActivity_ViewBinding(ABoutAppPageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // a different type.
    target.tvAppname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tvAppname'", TextView.class);
    target.tvBanbenhao = Utils.findRequiredViewAsType(source, R.id.tv_banbenhao, "field 'tvBanbenhao'", TextView.class);
    target.btFengxiangDown = Utils.findRequiredViewAsType(source, R.id.bt_fengxiang_down, "field 'btFengxiangDown'", Button.class);
    target.tvBanquansouyou = Utils.findRequiredViewAsType(source, R.id.tv_banquansouyou, "field 'tvBanquansouyou'", TextView.class);
  }

  @Override
  public void unbind() {
    ABoutAppPageActivity target = this.target;
    // Calling unbind again after the first call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppname = null;
    target.tvBanbenhao = null;
    target.btFengxiangDown = null;
    target.tvBanquansouyou = null;
  }
}
