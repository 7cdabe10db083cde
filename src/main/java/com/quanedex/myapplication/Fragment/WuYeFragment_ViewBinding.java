/*
 * Connects one WuYeFragment to one inflated layout. The constructor looks up each required view by
 * id, casts it into the fragment's matching field, and gives fifteen clickable ids a debouncing
 * listener that forwards to onViewClicked. unbind reverses this by nulling all twenty-five fields
 * and detaching the fifteen listeners. The fragment keeps this object as its Unbinder and calls
 * unbind once, in onDestroyView; a second call throws.
 */
package com.quanedex.myapplication.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;
import com.quanedex.myapplication.View.CustomTextSwitcher;

public class WuYeFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null marks the binding as cleared; a second unbind sees it
   * and throws.
   */
  private WuYeFragment target;

  /**
   * Each of the fifteen *View fields keeps a clickable view so unbind can detach its listener
   * after the fragment's own field has been nulled.
   */
  private View tvBangdingfangchangView;

  private View messageView;

  private View addView;

  private View baoshibaoxiuView;

  private View wuyejiaofView;

  private View zhangdanchaxunView;

  private View mashangtongxingView;

  private View tongzhigonggaoView;

  private View fangkeyaoqingView;

  private View yezhurenzhengView;

  private View fangchanguanliView;

  private View wenjuantiaochaView;

  private View carstopView;

  private View shenghuojiaofeiView;

  private View moreView;

  /**
   * source is the root of the inflated layout, and every lookup is by id inside it.
   * findRequiredView throws when an id is absent, and the description string names the field and
   * method in that error.
   */
  public WuYeFragment_ViewBinding(final WuYeFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable id takes the same four steps: find the view, cast it into the fragment field,
    // remember it here, and attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_bangdingfangchang, "field 'tvBangdingfangchang' and method 'onViewClicked'");
    // castView throws if the view is not a TextView; the string names the field in that error.
    target.tvBangdingfangchang = Utils.castView(view, R.id.tv_bangdingfangchang, "field 'tvBangdingfangchang'", TextView.class);
    tvBangdingfangchangView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap calls onViewClicked once and starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked switches on its id, so the same forwarding
        // body serves every id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "field 'message' and method 'onViewClicked'");
    // message and add are cast to ImageView, not TextView, matching the types of their fields in
    // the fragment.
    target.message = Utils.castView(view, R.id.message, "field 'message'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoshibaoxiu, "field 'baoshibaoxiu' and method 'onViewClicked'");
    target.baoshibaoxiu = Utils.castView(view, R.id.baoshibaoxiu, "field 'baoshibaoxiu'", TextView.class);
    baoshibaoxiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wuyejiaof, "field 'wuyejiaof' and method 'onViewClicked'");
    target.wuyejiaof = Utils.castView(view, R.id.wuyejiaof, "field 'wuyejiaof'", TextView.class);
    wuyejiaofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhangdanchaxun, "field 'zhangdanchaxun' and method 'onViewClicked'");
    target.zhangdanchaxun = Utils.castView(view, R.id.zhangdanchaxun, "field 'zhangdanchaxun'", TextView.class);
    zhangdanchaxunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mashangtongxing, "field 'mashangtongxing' and method 'onViewClicked'");
    target.mashangtongxing = Utils.castView(view, R.id.mashangtongxing, "field 'mashangtongxing'", TextView.class);
    mashangtongxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tongzhigonggao is one of the five ids that onViewClicked acts on; most of the other
    // clickable ids are wired the same way but are not handled there.
    view = Utils.findRequiredView(source, R.id.tongzhigonggao, "field 'tongzhigonggao' and method 'onViewClicked'");
    target.tongzhigonggao = Utils.castView(view, R.id.tongzhigonggao, "field 'tongzhigonggao'", TextView.class);
    tongzhigonggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fangkeyaoqing, "field 'fangkeyaoqing' and method 'onViewClicked'");
    target.fangkeyaoqing = Utils.castView(view, R.id.fangkeyaoqing, "field 'fangkeyaoqing'", TextView.class);
    fangkeyaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yezhurenzheng, "field 'yezhurenzheng' and method 'onViewClicked'");
    target.yezhurenzheng = Utils.castView(view, R.id.yezhurenzheng, "field 'yezhurenzheng'", TextView.class);
    yezhurenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fangchanguanli gets a debounced listener here, while fangchanguanli_lingshi gets a plain
    // listener from the fragment's initClick.
    view = Utils.findRequiredView(source, R.id.fangchanguanli, "field 'fangchanguanli' and method 'onViewClicked'");
    target.fangchanguanli = Utils.castView(view, R.id.fangchanguanli, "field 'fangchanguanli'", TextView.class);
    fangchanguanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wenjuantiaocha, "field 'wenjuantiaocha' and method 'onViewClicked'");
    target.wenjuantiaocha = Utils.castView(view, R.id.wenjuantiaocha, "field 'wenjuantiaocha'", TextView.class);
    wenjuantiaochaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carstop, "field 'carstop' and method 'onViewClicked'");
    target.carstop = Utils.castView(view, R.id.carstop, "field 'carstop'", TextView.class);
    carstopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenghuojiaofei, "field 'shenghuojiaofei' and method 'onViewClicked'");
    target.shenghuojiaofei = Utils.castView(view, R.id.shenghuojiaofei, "field 'shenghuojiaofei'", TextView.class);
    shenghuojiaofeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These ten fields are only looked up and typed, with no listener. The fragment's initClick
    // attaches listeners to several of them after bind returns.
    target.customtextswitcher = Utils.findRequiredViewAsType(source, R.id.customtextswitcher, "field 'customtextswitcher'", CustomTextSwitcher.class);
    target.tongzhigonggaoMore = Utils.findRequiredViewAsType(source, R.id.tongzhigonggao_more, "field 'tongzhigonggaoMore'", TextView.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    target.ivWysqBg = Utils.findRequiredViewAsType(source, R.id.iv_wysq_bg, "field 'ivWysqBg'", ImageView.class);
    // The id here is baoshibaoixiu_ls, not baoshibaoxiu; these are two separate views bound to two
    // separate fields.
    target.baoshibaoixiuLs = Utils.findRequiredViewAsType(source, R.id.baoshibaoixiu_ls, "field 'baoshibaoixiuLs'", TextView.class);
    target.wuyejiaofeiLingshi = Utils.findRequiredViewAsType(source, R.id.wuyejiaofei_lingshi, "field 'wuyejiaofeiLingshi'", TextView.class);
    target.fangchanguanliLingshi = Utils.findRequiredViewAsType(source, R.id.fangchanguanli_lingshi, "field 'fangchanguanliLingshi'", TextView.class);
    target.tongzhigonggaoLingshi = Utils.findRequiredViewAsType(source, R.id.tongzhigonggao_lingshi, "field 'tongzhigonggaoLingshi'", TextView.class);
    // cardview gets its click handling from the fragment's initClick, not from this class.
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
  }

  @Override
  public void unbind() {
    WuYeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even a partly completed unbind makes a later
    // call hit the guard.
    this.target = null;

    // All twenty-five fragment fields are nulled so the fragment holds no views after destruction;
    // fragment code that touches them afterwards gets a NullPointerException.
    target.tvBangdingfangchang = null;
    target.message = null;
    target.add = null;
    target.baoshibaoxiu = null;
    target.wuyejiaof = null;
    target.zhangdanchaxun = null;
    target.mashangtongxing = null;
    target.tongzhigonggao = null;
    target.fangkeyaoqing = null;
    target.yezhurenzheng = null;
    target.fangchanguanli = null;
    target.wenjuantiaocha = null;
    target.carstop = null;
    target.shenghuojiaofei = null;
    target.more = null;
    target.customtextswitcher = null;
    target.tongzhigonggaoMore = null;
    target.recycler1 = null;
    target.recycler2 = null;
    target.ivWysqBg = null;
    target.baoshibaoixiuLs = null;
    target.wuyejiaofeiLingshi = null;
    target.fangchanguanliLingshi = null;
    target.tongzhigonggaoLingshi = null;
    target.cardview = null;

    // Listeners are detached through the saved views because the fragment fields are already null.
    // Each listener captures target, so this also drops the views' reference to the fragment.
    tvBangdingfangchangView.setOnClickListener(null);
    tvBangdingfangchangView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    addView.setOnClickListener(null);
    addView = null;
    baoshibaoxiuView.setOnClickListener(null);
    baoshibaoxiuView = null;
    wuyejiaofView.setOnClickListener(null);
    wuyejiaofView = null;
    zhangdanchaxunView.setOnClickListener(null);
    zhangdanchaxunView = null;
    mashangtongxingView.setOnClickListener(null);
    mashangtongxingView = null;
    tongzhigonggaoView.setOnClickListener(null);
    tongzhigonggaoView = null;
    fangkeyaoqingView.setOnClickListener(null);
    fangkeyaoqingView = null;
    yezhurenzhengView.setOnClickListener(null);
    yezhurenzhengView = null;
    fangchanguanliView.setOnClickListener(null);
    fangchanguanliView = null;
    wenjuantiaochaView.setOnClickListener(null);
    wenjuantiaochaView = null;
    carstopView.setOnClickListener(null);
    carstopView = null;
    shenghuojiaofeiView.setOnClickListener(null);
    shenghuojiaofeiView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
