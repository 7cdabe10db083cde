/*
 * Gives the list fragment its three views: the constructor looks up each view by id and assigns it
 * to the matching package-visible field, and unbind clears them again. ButterKnife.bind in the
 * fragment's onCreateView returns this object as its Unbinder.
 */
package com.quanedex.myapplication.activity.wuYeJiaoFeiModels.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class jieSuanZhongPageFragment_ViewBinding implements Unbinder {
  private jieSuanZhongPageFragment target;

  public jieSuanZhongPageFragment_ViewBinding(jieSuanZhongPageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view is of another type,
    // so a layout change fails here at bind time.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.classHeader = Utils.findRequiredViewAsType(source, R.id.class_header, "field 'classHeader'", ClassicsHeader.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    jieSuanZhongPageFragment target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what the fragment's network callbacks detect through their refreshLayout ==
    // null check.
    target.recycler = null;
    target.classHeader = null;
    target.refreshLayout = null;
  }
}
