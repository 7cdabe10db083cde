/*
 * Finds each view that baoShiDetailPageActivity needs under a root view by resource id, checks it
 * against the expected widget class, and stores it in the matching activity field. unbind later
 * sets those same fields back to null. The class keeps the activity only between construction and
 * unbind, and unbind can succeed just once per instance. The one-argument constructor searches the
 * activity's whole window, so it only works once the activity's content view has been set.
 */
package com.quanedex.myapplication.activity.baoShiBaoXiuModels;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class baoShiDetailPageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. Null means the bindings have already been
   * cleared, and unbind checks for that to reject a second call.
   */
  private baoShiDetailPageActivity target;

  /**
   * Uses the window's decor view as the search root. If the content view is not set yet, the
   * required ids are absent and the first lookup fails.
   */
  public baoShiDetailPageActivity_ViewBinding(baoShiDetailPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an id is missing under source, or the view has a different
   * class, ButterKnife throws IllegalStateException, and the quoted field name identifies which
   * field failed.
   */
  public baoShiDetailPageActivity_ViewBinding(baoShiDetailPageActivity target, View source) {
    // Stored before any lookup. If a lookup throws partway through, the fields already assigned on
    // the activity stay set.
    this.target = target;

    target.tvFanghao = Utils.findRequiredViewAsType(source, R.id.tv_fanghao, "field 'tvFanghao'", TextView.class);
    target.tvBaoxiutype = Utils.findRequiredViewAsType(source, R.id.tv_baoxiutype, "field 'tvBaoxiutype'", TextView.class);
    target.llBaoxiutype = Utils.findRequiredViewAsType(source, R.id.ll_baoxiutype, "field 'llBaoxiutype'", LinearLayout.class);
    target.tvGuzhangtype = Utils.findRequiredViewAsType(source, R.id.tv_guzhangtype, "field 'tvGuzhangtype'", TextView.class);
    target.llGztype = Utils.findRequiredViewAsType(source, R.id.ll_gztype, "field 'llGztype'", LinearLayout.class);
    target.tvBaoxiuren = Utils.findRequiredViewAsType(source, R.id.tv_baoxiuren, "field 'tvBaoxiuren'", TextView.class);
    target.tvOrderTibaodianhua = Utils.findRequiredViewAsType(source, R.id.tv_order_tibaodianhua, "field 'tvOrderTibaodianhua'", TextView.class);
    target.tvYuxuantime = Utils.findRequiredViewAsType(source, R.id.tv_yuxuantime, "field 'tvYuxuantime'", TextView.class);
    target.tvOrderTibaodianimgae = Utils.findRequiredViewAsType(source, R.id.tv_order_tibaodianimgae, "field 'tvOrderTibaodianimgae'", ImageView.class);
    target.tvWeixiujieguoTilte = Utils.findRequiredViewAsType(source, R.id.tv_weixiujieguo_tilte, "field 'tvWeixiujieguoTilte'", TextView.class);
    target.tvWeixiuren = Utils.findRequiredViewAsType(source, R.id.tv_weixiuren, "field 'tvWeixiuren'", TextView.class);
    target.tvFinishtime = Utils.findRequiredViewAsType(source, R.id.tv_finishtime, "field 'tvFinishtime'", TextView.class);
    target.imChulidianimgae = Utils.findRequiredViewAsType(source, R.id.im_chulidianimgae, "field 'imChulidianimgae'", ImageView.class);
    target.tvChuliResult = Utils.findRequiredViewAsType(source, R.id.tv_chuli_result, "field 'tvChuliResult'", TextView.class);
    target.llChulijieguo = Utils.findRequiredViewAsType(source, R.id.ll_chulijieguo, "field 'llChulijieguo'", LinearLayout.class);
    target.llChuliResultTilte = Utils.findRequiredViewAsType(source, R.id.ll_chuli_result_tilte, "field 'llChuliResultTilte'", LinearLayout.class);
    target.tvOrderYezhuxianggTilte = Utils.findRequiredViewAsType(source, R.id.tv_order_yezhuxiangg_tilte, "field 'tvOrderYezhuxianggTilte'", TextView.class);
    target.tvShoufeijine = Utils.findRequiredViewAsType(source, R.id.tv_shoufeijine, "field 'tvShoufeijine'", TextView.class);
    // R.id.ratingbar is also bound by pingjianeirongPageActivity. The search only covers source,
    // so the two layouts do not interfere.
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tvOrderPingjianeirong = Utils.findRequiredViewAsType(source, R.id.tv_order_pingjianeirong, "field 'tvOrderPingjianeirong'", TextView.class);
    target.llPingjianeirong = Utils.findRequiredViewAsType(source, R.id.ll_pingjianeirong, "field 'llPingjianeirong'", LinearLayout.class);
    target.llOrderYezhuxianggTilte = Utils.findRequiredViewAsType(source, R.id.ll_order_yezhuxiangg_tilte, "field 'llOrderYezhuxianggTilte'", LinearLayout.class);
    target.tvChuliliuchengTitle = Utils.findRequiredViewAsType(source, R.id.tv_chuliliucheng_title, "field 'tvChuliliuchengTitle'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.llChuliliucheng = Utils.findRequiredViewAsType(source, R.id.ll_chuliliucheng, "field 'llChuliliucheng'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.btSumbitOrder = Utils.findRequiredViewAsType(source, R.id.bt_sumbit_order, "field 'btSumbitOrder'", Button.class);
    target.llSuoyongshichang = Utils.findRequiredViewAsType(source, R.id.ll_suoyongshichang, "field 'llSuoyongshichang'", LinearLayout.class);
    // The view_ entries use findRequiredView without a class, so the field receives a plain View
    // and any widget type with that id is accepted.
    target.viewSuoyongshichang = Utils.findRequiredView(source, R.id.view_suoyongshichang, "field 'viewSuoyongshichang'");
    target.rlWeixiutupian = Utils.findRequiredViewAsType(source, R.id.rl_weixiutupian, "field 'rlWeixiutupian'", RelativeLayout.class);
    target.viewWeixiutupian = Utils.findRequiredView(source, R.id.view_weixiutupian, "field 'viewWeixiutupian'");
    target.llShoufeijiner = Utils.findRequiredViewAsType(source, R.id.ll_shoufeijiner, "field 'llShoufeijiner'", LinearLayout.class);
    target.viewShoufeijiner = Utils.findRequiredView(source, R.id.view_shoufeijiner, "field 'viewShoufeijiner'");
    target.llXing = Utils.findRequiredViewAsType(source, R.id.ll_xing, "field 'llXing'", LinearLayout.class);
    target.viewXing = Utils.findRequiredView(source, R.id.view_xing, "field 'viewXing'");
  }

  @Override
  public void unbind() {
    // Copied into a local so the instance field can be cleared first, while the fields below are
    // still reached through the local.
    baoShiDetailPageActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, activity code that reads any of these fields gets null, so view
    // access must not happen after unbind.
    target.tvFanghao = null;
    target.tvBaoxiutype = null;
    target.llBaoxiutype = null;
    target.tvGuzhangtype = null;
    target.llGztype = null;
    target.tvBaoxiuren = null;
    target.tvOrderTibaodianhua = null;
    target.tvYuxuantime = null;
    target.tvOrderTibaodianimgae = null;
    target.tvWeixiujieguoTilte = null;
    target.tvWeixiuren = null;
    target.tvFinishtime = null;
    target.imChulidianimgae = null;
    target.tvChuliResult = null;
    target.llChulijieguo = null;
    target.llChuliResultTilte = null;
    target.tvOrderYezhuxianggTilte = null;
    target.tvShoufeijine = null;
    target.ratingbar = null;
    target.tvOrderPingjianeirong = null;
    target.llPingjianeirong = null;
    target.llOrderYezhuxianggTilte = null;
    target.tvChuliliuchengTitle = null;
    target.listview = null;
    target.llChuliliucheng = null;
    target.scrollView = null;
    target.btSumbitOrder = null;
    target.llSuoyongshichang = null;
    target.viewSuoyongshichang = null;
    target.rlWeixiutupian = null;
    target.viewWeixiutupian = null;
    target.llShoufeijiner = null;
    target.viewShoufeijiner = null;
    target.llXing = null;
    // The last field cleared. Every field assigned in the constructor has a matching null here; a
    // newly bound field needs both lines.
    target.viewXing = null;
  }
}
