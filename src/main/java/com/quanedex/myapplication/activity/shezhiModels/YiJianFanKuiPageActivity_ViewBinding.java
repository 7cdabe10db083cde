/*
 * Binds the feedback text box and submit button of YiJianFanKuiPageActivity by id and sends button
 * taps to onViewClicked; unbind clears the fields and detaches the listener.
 */
package com.quanedex.myapplication.activity.shezhiModels;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class YiJianFanKuiPageActivity_ViewBinding implements Unbinder {
  private YiJianFanKuiPageActivity target;

  /**
   * Holds the button view apart from the activity field, so the listener can still be removed
   * after target is set to null.
   */
  private View btnTijiaoView;

  public YiJianFanKuiPageActivity_ViewBinding(YiJianFanKuiPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YiJianFanKuiPageActivity_ViewBinding(final YiJianFanKuiPageActivity target, View source) {
    this.target = target;

    View view;
    target.etYifangkui = Utils.findRequiredViewAsType(source, R.id.et_yifangkui, "field 'etYifangkui'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_tijiao, "field 'btnTijiao' and method 'onViewClicked'");
    target.btnTijiao = Utils.castView(view, R.id.btn_tijiao, "field 'btnTijiao'", Button.class);
    btnTijiaoView = view;
    // The debouncing listener ignores taps made before the previous one is handled, which limits
    // how quickly delayed messages are queued.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    YiJianFanKuiPageActivity target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etYifangkui = null;
    target.btnTijiao = null;

    btnTijiaoView.setOnClickListener(null);
    btnTijiaoView = null;
  }
}
