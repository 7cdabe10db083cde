/*
 * Binds StarActivity's countdown text and advertising image by id and clears both fields on
 * unbind, which throws if called a second time.
 */
package com.quanedex.myapplication;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StarActivity_ViewBinding implements Unbinder {
  private StarActivity target;

  public StarActivity_ViewBinding(StarActivity target) {
    // The one-argument form searches the window's decor view, so it must run after setContentView
    // has installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  public StarActivity_ViewBinding(StarActivity target, View source) {
    this.target = target;

    target.tvDjsStar = Utils.findRequiredViewAsType(source, R.id.tv_djs_star, "field 'tvDjsStar'", TextView.class);
    target.ivAdvertising = Utils.findRequiredViewAsType(source, R.id.iv_advertising, "field 'ivAdvertising'", ImageView.class);
  }

  @Override
  public void unbind() {
    StarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDjsStar = null;
    target.ivAdvertising = null;
  }
}
