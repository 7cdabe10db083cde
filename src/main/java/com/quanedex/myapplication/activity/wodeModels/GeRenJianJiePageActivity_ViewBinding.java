/*
 * Binds GeRenJianJiePageActivity's editor, its counter text and the submit button under a root
 * view, and sends submit clicks through a debounced listener to onViewClicked(). unbind may run
 * once; it clears all three fields and the listener.
 */
package com.quanedex.myapplication.activity.wodeModels;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class GeRenJianJiePageActivity_ViewBinding implements Unbinder {
  private GeRenJianJiePageActivity target;

  private View btTijiaoView;

  public GeRenJianJiePageActivity_ViewBinding(GeRenJianJiePageActivity target) {
    // Delegates with the window's decor view, which holds the content view set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public GeRenJianJiePageActivity_ViewBinding(final GeRenJianJiePageActivity target, View source) {
    this.target = target;

    View view;
    // Editor and counter get no listener here; the activity adds its own text watcher, which needs
    // both fields set first.
    target.idEditorDetail = Utils.findRequiredViewAsType(source, R.id.id_editor_detail, "field 'idEditorDetail'", EditText.class);
    target.idEditorDetailFontCount = Utils.findRequiredViewAsType(source, R.id.id_editor_detail_font_count, "field 'idEditorDetailFontCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_tijiao, "field 'btTijiao' and method 'onViewClicked'");
    target.btTijiao = Utils.castView(view, R.id.bt_tijiao, "field 'btTijiao'", Button.class);
    btTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view argument is dropped because onViewClicked takes none.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GeRenJianJiePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idEditorDetail = null;
    target.idEditorDetailFontCount = null;
    target.btTijiao = null;

    // Removing the listener drops the button's reference back to the activity.
    btTijiaoView.setOnClickListener(null);
    btTijiaoView = null;
  }
}
