/*
 * Finds tv_fc_title and recycler in the activity's window and assigns them to
 * fangchanguangliPageActivity's fields. unbind sets them back to null and may be called only once.
 */
package com.quanedex.myapplication.activity.bangDingFangChanModels;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class fangchanguangliPageActivity_ViewBinding implements Unbinder {
    private fangchanguangliPageActivity target;

    @UiThread
    public fangchanguangliPageActivity_ViewBinding(fangchanguangliPageActivity target) {
        // The decor view is the root of the whole window, so the lookups see the content layout
        // set in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public fangchanguangliPageActivity_ViewBinding(fangchanguangliPageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout mismatch fails at bind time.
        target.tvFcTitle = Utils.findRequiredViewAsType(source, R.id.tv_fc_title, "field 'tvFcTitle'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        fangchanguangliPageActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFcTitle = null;

        target.recycler = null;

    }
}
