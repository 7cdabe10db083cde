/*
 * Copies three views from the activity's layout into HomeActivity's fields and clears them again
 * on unbind.
 */
package com.quanedex.myapplication;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanedex.myapplication.View.NoScrollViewPager;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // The one-argument form searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and it
    // names the field in the error message.
    target.viewpagerHomepage = Utils.findRequiredViewAsType(source, R.id.viewpager_homepage, "field 'viewpagerHomepage'", NoScrollViewPager.class);
    target.bottomNavigationBarHomepage = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar_homepage, "field 'bottomNavigationBarHomepage'", BottomNavigationBar.class);
    target.rlLinearLayout = Utils.findRequiredViewAsType(source, R.id.rlLinearLayout, "field 'rlLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagerHomepage = null;
    target.bottomNavigationBarHomepage = null;
    target.rlLinearLayout = null;
  }
}
