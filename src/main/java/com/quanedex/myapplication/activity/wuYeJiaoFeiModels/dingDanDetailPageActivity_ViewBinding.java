/*
 * Binds the room-number text view, a linear layout and the RecyclerView of the settlement-bill
 * screen into the target activity's fields, and nulls those three fields again on unbind. No
 * listeners are attached, so unbind has nothing else to release. A second unbind throws.
 */
package com.quanedex.myapplication.activity.wuYeJiaoFeiModels;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class dingDanDetailPageActivity_ViewBinding implements Unbinder {
  private dingDanDetailPageActivity target;

  @UiThread
  public dingDanDetailPageActivity_ViewBinding(dingDanDetailPageActivity target) {
    // Uses the window's decor view as the search root, so all three ids must be somewhere in that
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public dingDanDetailPageActivity_ViewBinding(dingDanDetailPageActivity target, View source) {
    this.target = target;

    target.tvFanghao = Utils.findRequiredViewAsType(source, R.id.tv_fanghao, "field 'tvFanghao'", TextView.class);
    target.llWysfFj = Utils.findRequiredViewAsType(source, R.id.ll_wysf_fj, "field 'llWysfFj'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    dingDanDetailPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFanghao = null;
    target.llWysfFj = null;
    target.recycler = null;
  }
}
