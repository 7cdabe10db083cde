/*
 * Binds each string of the list to the tv_item text of the given row layout, the same way
 * WuYeQuanListAdapter does.
 */
package com.quanedex.myapplication.Fragment.Adapter;

import com.quanedex.myapplication.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WuYeTuijiListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WuYeTuijiListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item, item);
    }
}
