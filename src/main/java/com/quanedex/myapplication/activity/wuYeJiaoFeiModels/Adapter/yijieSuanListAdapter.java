/*
 * Binds each settled payment into a row with labelled flow id, bill number, payment time and
 * amount. It registers the bill and view buttons as child clicks, which YijieSuanPageFragment
 * handles by opening the bill or order detail page for the row's id. The amount is DoubleUtil.div
 * of the item total with 100 and 2.
 */
package com.quanedex.myapplication.activity.wuYeJiaoFeiModels.Adapter;

import android.util.Log;

import com.quanedex.myapplication.NewDateBean.PayListDataBean;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.Utils.DoubleUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class yijieSuanListAdapter extends BaseQuickAdapter<PayListDataBean.DataBean, BaseViewHolder> {
    private List<PayListDataBean.DataBean> dataList;

    public yijieSuanListAdapter(int layoutResId, List<PayListDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayListDataBean.DataBean item) {
        // A null or non-numeric item total throws in Double.valueOf only after the three labels
        // are set, and the catch just logs it.
        try {
            helper.addOnClickListener(R.id.tv_piaoju);
            helper.addOnClickListener(R.id.tv_chakan);
            helper.setText(R.id.tv_yijeisuan, "流水编号：" + item.getId());
            helper.setText(R.id.tv_yijeisuan1, "票据编号：" + item.getFeeNo());
            helper.setText(R.id.tv_yijeisuan2, "缴费时间：" + item.getFeeDate());
            helper.setText(R.id.tv_yijeisuan3, "" + DoubleUtil.div(Double.valueOf(item.getItemTotal()), 100, 2));
        } catch (Exception e) {
            Log.e(TAG, "convert: " + e);
        }
    }

}
