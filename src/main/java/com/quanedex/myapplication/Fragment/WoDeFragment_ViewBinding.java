/*
 * Connects WoDeFragment to its inflated layout. The constructor finds each view by id in the given
 * root, casts it to the field's type and stores it on the fragment, then attaches debounced click
 * listeners to iv_shezhi and ll_geren that call onViewClicked. unbind reverses this by clearing
 * every field and both listeners, and it may run only once per instance.
 */
package com.quanedex.myapplication.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;
import com.quanedex.myapplication.View.GridViewForScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public class WoDeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null so that a repeated call is detected.
   */
  private WoDeFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View ivShezhiClickView;
  private View llGerenClickView;

  public WoDeFragment_ViewBinding(final WoDeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout and puts the description text
    // in the message, so a missing view fails at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_shezhi, "field 'ivShezhi' and method 'onViewClicked'");
    target.ivShezhi = Utils.castView(view, R.id.iv_shezhi, "field 'ivShezhi'", ImageView.class);
    ivShezhiClickView = view;
    // DebouncingOnClickListener drops repeat clicks that come before its reset runs, then doClick
    // hands the clicked view to onViewClicked, whose switch reads its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup with the cast; a view of another class fails the
    // cast with the field name in the error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tvRenzheng'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_geren, "field 'llGeren' and method 'onViewClicked'");
    target.llGeren = Utils.castView(view, R.id.ll_geren, "field 'llGeren'", LinearLayout.class);
    llGerenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    target.llGuanzhu = Utils.findRequiredViewAsType(source, R.id.ll_guanzhu, "field 'llGuanzhu'", LinearLayout.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.llFans = Utils.findRequiredViewAsType(source, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    target.tvZans = Utils.findRequiredViewAsType(source, R.id.tv_zans, "field 'tvZans'", TextView.class);
    target.llZans = Utils.findRequiredViewAsType(source, R.id.ll_zans, "field 'llZans'", LinearLayout.class);
    target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    target.llShoucang = Utils.findRequiredViewAsType(source, R.id.ll_shoucang, "field 'llShoucang'", LinearLayout.class);
    target.gvList = Utils.findRequiredViewAsType(source, R.id.gv_list, "field 'gvList'", GridViewForScrollView.class);
    target.gvList1 = Utils.findRequiredViewAsType(source, R.id.gv_list1, "field 'gvList1'", GridViewForScrollView.class);
    target.gvList2 = Utils.findRequiredViewAsType(source, R.id.gv_list2, "field 'gvList2'", GridViewForScrollView.class);
    target.llSzYyxy = Utils.findRequiredViewAsType(source, R.id.ll_sz_yyxy, "field 'llSzYyxy'", LinearLayout.class);
    target.llSzYhxy = Utils.findRequiredViewAsType(source, R.id.ll_sz_yhxy, "field 'llSzYhxy'", LinearLayout.class);
    target.llSzYyfk = Utils.findRequiredViewAsType(source, R.id.ll_sz_yyfk, "field 'llSzYyfk'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WoDeFragment target = this.target;
    // target is cleared on the first call, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShezhi = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvRenzheng = null;
    target.tvType = null;
    target.llGeren = null;
    target.tvGuanzhu = null;
    target.llGuanzhu = null;
    target.tvFans = null;
    target.llFans = null;
    target.tvZans = null;
    target.llZans = null;
    target.tvShoucang = null;
    target.llShoucang = null;
    target.gvList = null;
    target.gvList1 = null;
    target.gvList2 = null;
    target.llSzYyxy = null;
    target.llSzYhxy = null;
    target.llSzYyfk = null;

    // Listeners are removed so the views no longer refer back to the fragment through
    // onViewClicked.
    ivShezhiClickView.setOnClickListener(null);
    ivShezhiClickView = null;
    llGerenClickView.setOnClickListener(null);
    llGerenClickView = null;
  }
}
