/*
 * Connects shezhiPageActivity to its layout. The constructor looks up each bound view by id under
 * a root view and stores it in the activity's field. It gives the clickable rows a listener that
 * forwards the tapped view to onViewClicked(View). The eight clickable rows are also kept in this
 * object's own fields so that unbind can later detach their listeners. unbind may run once; it
 * clears the activity's view fields and the listeners, and a second call throws.
 */
package com.quanedex.myapplication.activity.shezhiModels;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class shezhiPageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value marks the bindings as already
   * released.
   */
  private shezhiPageActivity target;

  private View llSzUppasswordView;

  private View llXxView;

  private View llSzYyxyView;

  private View llSzBanbenView;

  private View llSzYhxyView;

  private View llSzClearView;

  private View llSzExitView;

  private View llSzYyfkView;

  public shezhiPageActivity_ViewBinding(shezhiPageActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // as onCreate does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public shezhiPageActivity_ViewBinding(final shezhiPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the message string names the
    // field and method so the error says which binding failed. castView then checks the view is a
    // LinearLayout before storing it.
    view = Utils.findRequiredView(source, R.id.ll_sz_uppassword, "field 'llSzUppassword' and method 'onViewClicked'");
    target.llSzUppassword = Utils.castView(view, R.id.ll_sz_uppassword, "field 'llSzUppassword'", LinearLayout.class);
    llSzUppasswordView = view;
    // After taking one click, DebouncingOnClickListener ignores all debounced clicks until the
    // main thread has run the reset it posts. Two nearly simultaneous taps therefore give one
    // onViewClicked call. The tapped view p0 is passed on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xx, "field 'llXx' and method 'onViewClicked'");
    target.llXx = Utils.castView(view, R.id.ll_xx, "field 'llXx'", LinearLayout.class);
    llXxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sz_yyxy, "field 'llSzYyxy' and method 'onViewClicked'");
    target.llSzYyxy = Utils.castView(view, R.id.ll_sz_yyxy, "field 'llSzYyxy'", LinearLayout.class);
    llSzYyxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sz_yhxy, "field 'llSzYhxy' and method 'onViewClicked'");
    target.llSzYhxy = Utils.castView(view, R.id.ll_sz_yhxy, "field 'llSzYhxy'", LinearLayout.class);
    llSzYhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sz_banben, "field 'llSzBanben' and method 'onViewClicked'");
    target.llSzBanben = Utils.castView(view, R.id.ll_sz_banben, "field 'llSzBanben'", LinearLayout.class);
    llSzBanbenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sz_yyfk, "field 'llSzYyfk' and method 'onViewClicked'");
    target.llSzYyfk = Utils.castView(view, R.id.ll_sz_yyfk, "field 'llSzYyfk'", LinearLayout.class);
    llSzYyfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSzClear gets no listener, so findRequiredViewAsType finds and type-checks it in one call
    // and no separate View field is kept.
    target.tvSzClear = Utils.findRequiredViewAsType(source, R.id.tv_sz_clear, "field 'tvSzClear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sz_clear, "field 'llSzClear' and method 'onViewClicked'");
    target.llSzClear = Utils.castView(view, R.id.ll_sz_clear, "field 'llSzClear'", LinearLayout.class);
    llSzClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSzExit = Utils.findRequiredViewAsType(source, R.id.tv_sz_exit, "field 'tvSzExit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sz_exit, "field 'llSzExit' and method 'onViewClicked'");
    // This row is cast to RelativeLayout to match the activity's field type; a different view type
    // in the layout makes castView throw.
    target.llSzExit = Utils.castView(view, R.id.ll_sz_exit, "field 'llSzExit'", RelativeLayout.class);
    llSzExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    shezhiPageActivity target = this.target;
    // Guards against a second unbind: target is read into a local, checked, then cleared before
    // any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.llSzUppassword = null;
    target.llXx = null;
    target.llSzYyxy = null;
    target.llSzYhxy = null;
    target.llSzBanben = null;
    target.llSzYyfk = null;
    target.tvSzClear = null;
    target.llSzClear = null;
    target.tvSzExit = null;
    target.llSzExit = null;

    // Each anonymous listener holds the final target parameter, so removing it breaks the link
    // from the view back to the activity.
    llSzUppasswordView.setOnClickListener(null);
    llSzUppasswordView = null;
    llXxView.setOnClickListener(null);
    llXxView = null;
    llSzYyxyView.setOnClickListener(null);
    llSzYyxyView = null;
    llSzBanbenView.setOnClickListener(null);
    llSzBanbenView = null;
    llSzYhxyView.setOnClickListener(null);
    llSzYhxyView = null;
    llSzYyfkView.setOnClickListener(null);
    llSzYyfkView = null;
    llSzClearView.setOnClickListener(null);
    llSzClearView = null;
    llSzExitView.setOnClickListener(null);
    llSzExitView = null;
  }
}
