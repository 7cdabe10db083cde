/*
 * Binds the views of the activity's layout to fields on a baoShiBaoXiuPageActivity and routes
 * clicks on rows rl1 to rl12 and on the month tag image to the activity's onViewClicked. The
 * constructor looks up each id under a root view and assigns the result to the matching activity
 * field. For each clickable view it also keeps its own reference and attaches a debounced
 * listener. unbind reverses this: it nulls every activity field and then detaches each listener
 * through those kept references. Construct once after the layout exists, and call unbind at most
 * once.
 */
package com.quanedex.myapplication.activity.baoShiBaoXiuModels;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class baoShiBaoXiuPageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null and so marks the binding as
   * cleared.
   */
  private baoShiBaoXiuPageActivity target;

  /**
   * Kept apart from target.rl1 because unbind nulls the activity's fields first and still needs
   * this view to detach its listener. The same applies to rl2 through rl12 and ivMonthTag.
   */
  private View rl1;

  private View rl2;

  private View rl3;

  private View rl4;

  private View rl5;

  private View rl6;

  private View rl7;

  private View rl8;

  private View rl9;

  private View rl10;

  private View rl11;

  private View rl12;

  /**
   * Typed as plain View because it only serves to remove the click listener in unbind.
   */
  private View ivMonthTag;

  public baoShiBaoXiuPageActivity_ViewBinding(baoShiBaoXiuPageActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found. The content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws at once, with the
   * quoted description naming the field and any method in the message. No field is left null after
   * this returns.
   */
  public baoShiBaoXiuPageActivity_ViewBinding(final baoShiBaoXiuPageActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view. It holds the raw view long enough to cast it,
    // store it and attach the listener.
    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // Each clickable row follows the same order: find the raw view, cast it into the activity
    // field, keep the raw reference, then attach the listener.
    view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    rl1 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap on a row yields one
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve rows and the month tag share this single handler. It receives the tapped
        // view, so onViewClicked has to tell them apart from v itself.
        target.onViewClicked(v);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = Utils.castView(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    rl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onViewClicked'");
    target.rl3 = Utils.castView(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    rl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl4, "field 'rl4' and method 'onViewClicked'");
    target.rl4 = Utils.castView(view, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    rl4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl5, "field 'rl5' and method 'onViewClicked'");
    target.rl5 = Utils.castView(view, R.id.rl5, "field 'rl5'", RelativeLayout.class);
    rl5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl6, "field 'rl6' and method 'onViewClicked'");
    target.rl6 = Utils.castView(view, R.id.rl6, "field 'rl6'", RelativeLayout.class);
    rl6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl7, "field 'rl7' and method 'onViewClicked'");
    target.rl7 = Utils.castView(view, R.id.rl7, "field 'rl7'", RelativeLayout.class);
    rl7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The first month container is bound between rows 7 and 8. Lookup order has no effect because
    // each id is found independently under source.
    target.llMonth1 = Utils.findRequiredViewAsType(source, R.id.ll_month1, "field 'llMonth1'", LinearLayout.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl8, "field 'rl8' and method 'onViewClicked'");
    target.rl8 = Utils.castView(view, R.id.rl8, "field 'rl8'", RelativeLayout.class);
    rl8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl9, "field 'rl9' and method 'onViewClicked'");
    target.rl9 = Utils.castView(view, R.id.rl9, "field 'rl9'", RelativeLayout.class);
    rl9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl10, "field 'rl10' and method 'onViewClicked'");
    target.rl10 = Utils.castView(view, R.id.rl10, "field 'rl10'", RelativeLayout.class);
    rl10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl11, "field 'rl11' and method 'onViewClicked'");
    target.rl11 = Utils.castView(view, R.id.rl11, "field 'rl11'", RelativeLayout.class);
    rl11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl12, "field 'rl12' and method 'onViewClicked'");
    target.rl12 = Utils.castView(view, R.id.rl12, "field 'rl12'", RelativeLayout.class);
    rl12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Rows rl13 and rl14 are bound as fields only, with no listener. Taps on them never reach
    // onViewClicked, and no reference is kept for unbind.
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.rl13 = Utils.findRequiredViewAsType(source, R.id.rl13, "field 'rl13'", RelativeLayout.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.rl14 = Utils.findRequiredViewAsType(source, R.id.rl14, "field 'rl14'", RelativeLayout.class);
    target.llMonth2 = Utils.findRequiredViewAsType(source, R.id.ll_month2, "field 'llMonth2'", LinearLayout.class);
    // The month tag is the one non-row view that both fills a field and forwards clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_month_tag, "field 'ivMonthTag' and method 'onViewClicked'");
    target.ivMonthTag = Utils.castView(view, R.id.iv_month_tag, "field 'ivMonthTag'", ImageView.class);
    ivMonthTag = view;
    // Like the row listeners, this anonymous class captures the final target. While attached, the
    // view therefore keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refresh header, list and refresh layout are only bound here. Adapters, listeners and
    // refresh callbacks for them must be set up by the activity.
    target.classHeader = Utils.findRequiredViewAsType(source, R.id.class_header, "field 'classHeader'", ClassicsHeader.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    baoShiBaoXiuPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field work means a repeated or reentrant call fails the check
    // above.
    this.target = null;

    // Nulling these fields drops the activity's references to its views. After this, any use of
    // them in the activity throws NullPointerException.
    target.tvLeft = null;
    target.tvYear = null;
    target.tvRight = null;
    target.tv1 = null;
    target.rl1 = null;
    target.tv2 = null;
    target.rl2 = null;
    target.tv3 = null;
    target.rl3 = null;
    target.tv4 = null;
    target.rl4 = null;
    target.tv5 = null;
    target.rl5 = null;
    target.tv6 = null;
    target.rl6 = null;
    target.tv7 = null;
    target.rl7 = null;
    target.llMonth1 = null;
    target.tv8 = null;
    target.rl8 = null;
    target.tv9 = null;
    target.rl9 = null;
    target.tv10 = null;
    target.rl10 = null;
    target.tv11 = null;
    target.rl11 = null;
    target.tv12 = null;
    target.rl12 = null;
    target.tv13 = null;
    target.rl13 = null;
    target.tv14 = null;
    target.rl14 = null;
    target.llMonth2 = null;
    target.ivMonthTag = null;
    target.classHeader = null;
    target.recycler = null;
    target.refreshLayout = null;

    // Listeners are removed through the kept views because the activity's fields are already null.
    // Each listener captured target, so detaching them also breaks the link from a view back to
    // the activity.
    rl1.setOnClickListener(null);
    rl1 = null;
    rl2.setOnClickListener(null);
    rl2 = null;
    rl3.setOnClickListener(null);
    rl3 = null;
    rl4.setOnClickListener(null);
    rl4 = null;
    rl5.setOnClickListener(null);
    rl5 = null;
    rl6.setOnClickListener(null);
    rl6 = null;
    rl7.setOnClickListener(null);
    rl7 = null;
    rl8.setOnClickListener(null);
    rl8 = null;
    rl9.setOnClickListener(null);
    rl9 = null;
    rl10.setOnClickListener(null);
    rl10 = null;
    rl11.setOnClickListener(null);
    rl11 = null;
    rl12.setOnClickListener(null);
    rl12 = null;
    // The month tag is detached last. Its kept reference was set in the constructor, so it is
    // non-null here on the first call.
    ivMonthTag.setOnClickListener(null);
    ivMonthTag = null;
  }
}
