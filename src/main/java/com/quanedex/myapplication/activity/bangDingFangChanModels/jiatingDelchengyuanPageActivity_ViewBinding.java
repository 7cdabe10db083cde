/*
 * Binds the recycler view of jiatingDelchengyuanPageActivity from its window and clears it on
 * unbind. A view id missing from the layout fails at bind time rather than leaving the field null.
 */
package com.quanedex.myapplication.activity.bangDingFangChanModels;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class jiatingDelchengyuanPageActivity_ViewBinding implements Unbinder {
    private jiatingDelchengyuanPageActivity target;

    @UiThread
    public jiatingDelchengyuanPageActivity_ViewBinding(jiatingDelchengyuanPageActivity target) {
        // Uses the decor view so the lookup covers the whole window, including the layout set in
        // onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public jiatingDelchengyuanPageActivity_ViewBinding(jiatingDelchengyuanPageActivity target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        jiatingDelchengyuanPageActivity target = this.target;
        // Clearing target before the field makes a repeated unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;

    }
}
