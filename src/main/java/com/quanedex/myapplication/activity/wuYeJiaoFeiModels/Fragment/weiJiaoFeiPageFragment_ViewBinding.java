/*
 * Connects the fragment's annotated view fields to views in the inflated layout and clears them
 * again. The constructor looks up each of the five ids in source and assigns the typed view to the
 * matching target field. unbind nulls those fields and drops the target reference, so calling
 * unbind a second time throws IllegalStateException.
 */
package com.quanedex.myapplication.activity.wuYeJiaoFeiModels.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class weiJiaoFeiPageFragment_ViewBinding implements Unbinder {
  private weiJiaoFeiPageFragment target;

  public weiJiaoFeiPageFragment_ViewBinding(weiJiaoFeiPageFragment target, View source) {
    this.target = target;

    // Fails with the quoted field name in its message if the id is absent from source or the view
    // is of another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.checkboxQx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkboxQx'", CheckBox.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.btnJiesuan = Utils.findRequiredViewAsType(source, R.id.btn_jiesuan, "field 'btnJiesuan'", Button.class);
    target.rlWeijiao = Utils.findRequiredViewAsType(source, R.id.rl_weijiao, "field 'rlWeijiao'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    weiJiaoFeiPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call hit the check above.
    this.target = null;

    target.recycler = null;
    target.checkboxQx = null;
    target.tvHeji = null;
    target.btnJiesuan = null;
    target.rlWeijiao = null;
  }
}
