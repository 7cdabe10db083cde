/*
 * Connects GeRenMessagePageActivity to its layout. The constructor looks up all 17 annotated view
 * fields in a root view, casts each to its declared type, and gives the five clickable views a
 * debounced listener that forwards to onViewClicked. unbind reverses this by nulling the fields
 * and listeners, and it can run only once per instance.
 */
package com.quanedex.myapplication.activity.wodeModels;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GeRenMessagePageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null marks the bindings as already
   * released.
   */
  private GeRenMessagePageActivity target;

  /**
   * The five click-bearing views are kept apart from the target's fields, so unbind can still
   * remove their listeners after the fields are nulled.
   */
  private View ivNameHeadPersonalView;

  private View rlNickNamePersonalView;

  private View lrPhonePersonalView;

  private View rlSmrzPersonalView;

  private View rlGerenjianjiePersonalView;

  public GeRenMessagePageActivity_ViewBinding(GeRenMessagePageActivity target) {
    // With no root given, the window's whole decor view is searched, so the layout must already be
    // set; onCreate calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public GeRenMessagePageActivity_ViewBinding(final GeRenMessagePageActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, findRequiredView throws an exception naming the field
    // and method from this text, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_name_head_personal, "field 'ivNameHeadPersonal' and method 'onViewClicked'");
    target.ivNameHeadPersonal = Utils.castView(view, R.id.iv_name_head_personal, "field 'ivNameHeadPersonal'", CircleImageView.class);
    ivNameHeadPersonalView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.tvNickNamePersonal = Utils.findRequiredViewAsType(source, R.id.tv_nick_name_personal, "field 'tvNickNamePersonal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_nick_name_personal, "field 'rlNickNamePersonal' and method 'onViewClicked'");
    target.rlNickNamePersonal = Utils.castView(view, R.id.rl_nick_name_personal, "field 'rlNickNamePersonal'", RelativeLayout.class);
    rlNickNamePersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhonePersonal = Utils.findRequiredViewAsType(source, R.id.tv_phone_personal, "field 'tvPhonePersonal'", TextView.class);
    target.ivYou = Utils.findRequiredViewAsType(source, R.id.iv_you, "field 'ivYou'", ImageView.class);
    // The phone row gets a listener like the other clickable rows and reaches the same
    // onViewClicked switch.
    view = Utils.findRequiredView(source, R.id.lr_phone_personal, "field 'lrPhonePersonal' and method 'onViewClicked'");
    target.lrPhonePersonal = Utils.castView(view, R.id.lr_phone_personal, "field 'lrPhonePersonal'", RelativeLayout.class);
    lrPhonePersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNamePersonal = Utils.findRequiredViewAsType(source, R.id.tv_name_personal, "field 'tvNamePersonal'", TextView.class);
    target.rlNamePersonal = Utils.findRequiredViewAsType(source, R.id.rl_name_personal, "field 'rlNamePersonal'", RelativeLayout.class);
    target.tvSexPersonal = Utils.findRequiredViewAsType(source, R.id.tv_sex_personal, "field 'tvSexPersonal'", TextView.class);
    target.rlSexPersonal = Utils.findRequiredViewAsType(source, R.id.rl_sex_personal, "field 'rlSexPersonal'", RelativeLayout.class);
    target.tvShengriPersonal = Utils.findRequiredViewAsType(source, R.id.tv_shengri_personal, "field 'tvShengriPersonal'", TextView.class);
    target.rlShengriPersonal = Utils.findRequiredViewAsType(source, R.id.rl_shengri_personal, "field 'rlShengriPersonal'", RelativeLayout.class);
    target.tvSmrzPersonal = Utils.findRequiredViewAsType(source, R.id.tv_smrz_personal, "field 'tvSmrzPersonal'", TextView.class);
    target.ivYouSmrz = Utils.findRequiredViewAsType(source, R.id.iv_you_smrz, "field 'ivYouSmrz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_smrz_personal, "field 'rlSmrzPersonal' and method 'onViewClicked'");
    target.rlSmrzPersonal = Utils.castView(view, R.id.rl_smrz_personal, "field 'rlSmrzPersonal'", RelativeLayout.class);
    rlSmrzPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGerenjianjiePersonal = Utils.findRequiredViewAsType(source, R.id.tv_gerenjianjie_personal, "field 'tvGerenjianjiePersonal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gerenjianjie_personal, "field 'rlGerenjianjiePersonal' and method 'onViewClicked'");
    target.rlGerenjianjiePersonal = Utils.castView(view, R.id.rl_gerenjianjie_personal, "field 'rlGerenjianjiePersonal'", RelativeLayout.class);
    rlGerenjianjiePersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GeRenMessagePageActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail at once instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNameHeadPersonal = null;
    target.tvNickNamePersonal = null;
    target.rlNickNamePersonal = null;
    target.tvPhonePersonal = null;
    target.ivYou = null;
    target.lrPhonePersonal = null;
    target.tvNamePersonal = null;
    target.rlNamePersonal = null;
    target.tvSexPersonal = null;
    target.rlSexPersonal = null;
    target.tvShengriPersonal = null;
    target.rlShengriPersonal = null;
    target.tvSmrzPersonal = null;
    target.ivYouSmrz = null;
    target.rlSmrzPersonal = null;
    target.tvGerenjianjiePersonal = null;
    target.rlGerenjianjiePersonal = null;

    // Listeners are removed from the kept views so that they hold no reference to the activity
    // after unbinding.
    ivNameHeadPersonalView.setOnClickListener(null);
    ivNameHeadPersonalView = null;
    rlNickNamePersonalView.setOnClickListener(null);
    rlNickNamePersonalView = null;
    lrPhonePersonalView.setOnClickListener(null);
    lrPhonePersonalView = null;
    rlSmrzPersonalView.setOnClickListener(null);
    rlSmrzPersonalView = null;
    rlGerenjianjiePersonalView.setOnClickListener(null);
    rlGerenjianjiePersonalView = null;
  }
}
