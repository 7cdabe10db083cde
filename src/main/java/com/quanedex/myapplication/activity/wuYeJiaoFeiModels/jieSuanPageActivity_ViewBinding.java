/*
 * Binds jieSuanPageActivity's annotated view fields and routes clicks on its two buttons to
 * onViewClicked; unbind clears all of it again. The constructor must run after setContentView,
 * since each lookup fails when its id is missing from the layout.
 */
package com.quanedex.myapplication.activity.wuYeJiaoFeiModels;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.myapplication.R;

public class jieSuanPageActivity_ViewBinding implements Unbinder {
    private jieSuanPageActivity target;

    /**
     * Kept so unbind can remove the click listeners after the activity's fields have been nulled.
     */
    private View btnQuxiaoView;
    private View btnFukuanView;

    /**
     * Uses the window's decor view as the root that the ids are searched from.
     */
    public jieSuanPageActivity_ViewBinding(jieSuanPageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws IllegalStateException, naming the quoted field, when the id is
     * absent or the view has a different type.
     */
    public jieSuanPageActivity_ViewBinding(final jieSuanPageActivity target, View source) {
        this.target = target;

        target.tvFanghao = Utils.findRequiredViewAsType(source, R.id.tv_fanghao, "field 'tvFanghao'", TextView.class);
        target.llWysfFj = Utils.findRequiredViewAsType(source, R.id.ll_wysf_fj, "field 'llWysfFj'", LinearLayout.class);
        target.tvPiaojunum = Utils.findRequiredViewAsType(source, R.id.tv_piaojunum, "field 'tvPiaojunum'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tvSfhj = Utils.findRequiredViewAsType(source, R.id.tv_sfhj, "field 'tvSfhj'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_quxiao, "field 'btnQuxiao' and method 'onViewClicked'");
        target.btnQuxiao = Utils.castView(view, R.id.btn_quxiao, "field 'btnQuxiao'", Button.class);
        btnQuxiaoView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fukuan, "field 'btnFukuan' and method 'onViewClicked'");
        target.btnFukuan = Utils.castView(view, R.id.btn_fukuan, "field 'btnFukuan'", Button.class);
        btnFukuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        jieSuanPageActivity target = this.target;
        // A second unbind call throws instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFanghao = null;
        target.llWysfFj = null;
        target.tvPiaojunum = null;
        target.recycler = null;
        target.tvSfhj = null;
        target.btnQuxiao = null;
        target.btnFukuan = null;

        btnQuxiaoView.setOnClickListener(null);
        btnQuxiaoView = null;
        btnFukuanView.setOnClickListener(null);
        btnFukuanView = null;
    }
}
