/*
 * Finds the four views of pingjianeirongPageActivity by id under a root view and assigns them to
 * its fields, and unbind clears them. The one-argument constructor searches the window's decor
 * view, so the layout must already be set. A missing or wrongly typed view throws
 * IllegalStateException naming the field.
 */
package com.quanedex.myapplication.activity.baoShiBaoXiuModels;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class pingjianeirongPageActivity_ViewBinding implements Unbinder {
  private pingjianeirongPageActivity target;

  public pingjianeirongPageActivity_ViewBinding(pingjianeirongPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public pingjianeirongPageActivity_ViewBinding(pingjianeirongPageActivity target, View source) {
    this.target = target;

    target.tvPingjia = Utils.findRequiredViewAsType(source, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
    target.etPingjianeirong = Utils.findRequiredViewAsType(source, R.id.et_pingjianeirong, "field 'etPingjianeirong'", EditText.class);
    target.btnTijiao = Utils.findRequiredViewAsType(source, R.id.btn_tijiao, "field 'btnTijiao'", Button.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    pingjianeirongPageActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields gets null.
    target.tvPingjia = null;
    target.etPingjianeirong = null;
    target.btnTijiao = null;
    target.ratingbar = null;
  }
}
