/*
 * Shows a list of strings through BaseQuickAdapter, writing each item into the tv_item view of the
 * row layout passed to the constructor.
 */
package com.quanedex.myapplication.Fragment.Adapter;

import com.quanedex.myapplication.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WuYeQuanListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WuYeQuanListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item, item);
    }
}
