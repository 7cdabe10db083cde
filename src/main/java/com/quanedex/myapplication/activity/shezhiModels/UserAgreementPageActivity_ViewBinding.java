/*
 * Binds the title, content text and WebView of UserAgreementPageActivity to their views by id, and
 * clears those references on unbind; no click handlers are attached.
 */
package com.quanedex.myapplication.activity.shezhiModels;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class UserAgreementPageActivity_ViewBinding implements Unbinder {
  private UserAgreementPageActivity target;

  public UserAgreementPageActivity_ViewBinding(UserAgreementPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAgreementPageActivity_ViewBinding(UserAgreementPageActivity target, View source) {
    this.target = target;

    // Required lookups throw when an id is absent or has the wrong type, so all three views must
    // exist in the layout.
    target.tvXyTitle = Utils.findRequiredViewAsType(source, R.id.tv_xy_title, "field 'tvXyTitle'", TextView.class);
    target.tvXyContent = Utils.findRequiredViewAsType(source, R.id.tv_xy_content, "field 'tvXyContent'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    UserAgreementPageActivity target = this.target;
    // Guards against a second unbind, since target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXyTitle = null;
    target.tvXyContent = null;
    target.webView = null;
  }
}
