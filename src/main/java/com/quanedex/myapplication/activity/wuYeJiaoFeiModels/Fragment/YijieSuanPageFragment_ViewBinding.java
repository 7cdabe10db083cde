/*
 * Looks up the fragment's recycler, header and refresh layout by id in the inflated view and
 * assigns them to its fields. findRequiredViewAsType is the ButterKnife lookup for views that must
 * exist with the expected type. unbind nulls the same fields again and clears target.
 */
package com.quanedex.myapplication.activity.wuYeJiaoFeiModels.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class YijieSuanPageFragment_ViewBinding implements Unbinder {
  private YijieSuanPageFragment target;

  @UiThread
  public YijieSuanPageFragment_ViewBinding(YijieSuanPageFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.classHeader = Utils.findRequiredViewAsType(source, R.id.class_header, "field 'classHeader'", ClassicsHeader.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YijieSuanPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again. The fragment's
    // null check on refreshLayout relies on the nulling below.
    this.target = null;

    target.recycler = null;
    target.classHeader = null;
    target.refreshLayout = null;
  }
}
