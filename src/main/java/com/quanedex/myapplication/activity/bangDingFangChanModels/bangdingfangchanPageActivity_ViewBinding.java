/*
 * Connects bangdingfangchanPageActivity to its layout. The constructor finds btn_bangding, stores
 * it in the activity's btnBangding field and routes its clicks to onViewClicked. unbind reverses
 * all of this and may run only once.
 */
package com.quanedex.myapplication.activity.bangDingFangChanModels;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class bangdingfangchanPageActivity_ViewBinding implements Unbinder {
    private bangdingfangchanPageActivity target;

    private View btnBangdingView;

    @UiThread
    public bangdingfangchanPageActivity_ViewBinding(bangdingfangchanPageActivity target) {
        // Uses the activity's decor view as the root, so the button is searched for across the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public bangdingfangchanPageActivity_ViewBinding(final bangdingfangchanPageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if btn_bangding is not in the layout, so a missing view fails
        // here at bind time rather than leaving the field null.
        view = Utils.findRequiredView(source, R.id.btn_bangding, "field 'btnBangding' and method 'onViewClicked'");
        target.btnBangding = Utils.castView(view, R.id.btn_bangding, "field 'btnBangding'", Button.class);
        btnBangdingView = view;
        // ButterKnife's debouncing listener ignores clicks that follow too closely on one already
        // being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        bangdingfangchanPageActivity target = this.target;
        // Clearing target first makes a second unbind fail with this exception instead of touching
        // the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBangding = null;

        btnBangdingView.setOnClickListener(null);
        btnBangdingView = null;
    }
}
