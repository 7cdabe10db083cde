/*
 * Finds the twelve views of the receipt-detail screen under a root view and assigns each, checked
 * against its expected type, to the matching field of the target activity. unbind sets those same
 * twelve fields back to null. No click listeners are attached, so nothing beyond the fields needs
 * undoing. An instance supports a single unbind, and a second call throws.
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

public class billDetailPageActivity_ViewBinding implements Unbinder {
  private billDetailPageActivity target;

  @UiThread
  public billDetailPageActivity_ViewBinding(billDetailPageActivity target) {
    // Binding from an activity uses its window's decor view as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public billDetailPageActivity_ViewBinding(billDetailPageActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time when the id is missing from the tree or the view has another
    // type, and the description string in the exception names the field.
    target.tvCompanytitle = Utils.findRequiredViewAsType(source, R.id.tv_companytitle, "field 'tvCompanytitle'", TextView.class);
    target.tvBillLiushuinumber = Utils.findRequiredViewAsType(source, R.id.tv_bill_liushuinumber, "field 'tvBillLiushuinumber'", TextView.class);
    target.tvBillPiaojuhao = Utils.findRequiredViewAsType(source, R.id.tv_bill_piaojuhao, "field 'tvBillPiaojuhao'", TextView.class);
    target.tvBillFanghao = Utils.findRequiredViewAsType(source, R.id.tv_bill_fanghao, "field 'tvBillFanghao'", TextView.class);
    target.tvBillName = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tvBillName'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvBillHeji = Utils.findRequiredViewAsType(source, R.id.tv_bill_heji, "field 'tvBillHeji'", TextView.class);
    target.llBill = Utils.findRequiredViewAsType(source, R.id.ll_bill, "field 'llBill'", LinearLayout.class);
    target.tvBillKaipiaotime = Utils.findRequiredViewAsType(source, R.id.tv_bill_kaipiaotime, "field 'tvBillKaipiaotime'", TextView.class);
    target.tvBillJiaofeiren = Utils.findRequiredViewAsType(source, R.id.tv_bill_jiaofeiren, "field 'tvBillJiaofeiren'", TextView.class);
    target.tvBillJiaofeifangshi = Utils.findRequiredViewAsType(source, R.id.tv_bill_jiaofeifangshi, "field 'tvBillJiaofeifangshi'", TextView.class);
    target.tvBillShoukuandanw = Utils.findRequiredViewAsType(source, R.id.tv_bill_shoukuandanw, "field 'tvBillShoukuandanw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    billDetailPageActivity target = this.target;
    // A null target means unbind already ran. The target is cleared before the fields, so the
    // check catches any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanytitle = null;
    target.tvBillLiushuinumber = null;
    target.tvBillPiaojuhao = null;
    target.tvBillFanghao = null;
    target.tvBillName = null;
    target.recycler = null;
    target.tvBillHeji = null;
    target.llBill = null;
    target.tvBillKaipiaotime = null;
    target.tvBillJiaofeiren = null;
    target.tvBillJiaofeifangshi = null;
    target.tvBillShoukuandanw = null;
  }
}
