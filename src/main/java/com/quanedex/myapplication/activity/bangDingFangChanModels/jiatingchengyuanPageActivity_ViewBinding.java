/*
 * Connects the recycler field of jiatingchengyuanPageActivity to the R.id.recycler view, and
 * clears that field again on unbind.
 */
package com.quanedex.myapplication.activity.bangDingFangChanModels;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class jiatingchengyuanPageActivity_ViewBinding implements Unbinder {
  private jiatingchengyuanPageActivity target;

  public jiatingchengyuanPageActivity_ViewBinding(jiatingchengyuanPageActivity target) {
    // Searches the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public jiatingchengyuanPageActivity_ViewBinding(jiatingchengyuanPageActivity target,
      View source) {
    this.target = target;

    // The view is required, so a layout without R.id.recycler fails here.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    jiatingchengyuanPageActivity target = this.target;
    // Unbinding is allowed once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
