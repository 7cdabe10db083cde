/*
 * Binds each settlement line into a list row and registers four row areas as child-click targets
 * for whoever holds the adapter. Each row shows the fee name, the billing period and the amount.
 * The amount is the item's cost total parsed as a double, passed to DoubleUtil.div with 100 and 2,
 * then formatted by DoubleUtil.formatFloatNumber.
 */
package com.quanedex.myapplication.activity.wuYeJiaoFeiModels.Adapter;

import android.util.Log;

import com.quanedex.myapplication.NewDateBean.FinancialInFeeChargeDataBean;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.Utils.DoubleUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JieSuanListAdapter extends BaseQuickAdapter<FinancialInFeeChargeDataBean.DataBean.FinancialTotalListBean,
        BaseViewHolder> {
    /**
     * Keeps the caller's list reference, which is the same one handed to the base adapter.
     */
    private List<FinancialInFeeChargeDataBean.DataBean.FinancialTotalListBean> dataList;

    public JieSuanListAdapter(int layoutResId, List<FinancialInFeeChargeDataBean.DataBean.FinancialTotalListBean> data) {
        super(layoutResId, data);
        dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, FinancialInFeeChargeDataBean.DataBean.FinancialTotalListBean item) {
        // Only the amount step can throw here, when the cost total is null or not numeric; the
        // catch just logs it, so name and period are still shown. A null name or period bound
        // becomes the text "null" through the "" + concatenation.
        try {
            helper.addOnClickListener(R.id.ll_wysf_xmmc);
            helper.addOnClickListener(R.id.ll_sfxs_js);
            helper.addOnClickListener(R.id.ll_znj_js);
            helper.addOnClickListener(R.id.ll_yh_js);
            helper.setText(R.id.tv_name_js, "" + item.getCostName());
            // Start and end are joined by a hyphen; for example, tipStart "1" and tipEnd "3" give
            // "1-3".
            helper.setText(R.id.tv_time_js, "" + item.getTipStart() + "-" + item.getTipEnd());
            helper.setText(R.id.tv_qian_js, DoubleUtil.formatFloatNumber(DoubleUtil.div(Double.valueOf(item.getCostTotal()), 100, 2)));
        } catch (Exception e) {
            Log.e(TAG, "convert: 格式转换错误" + e);
        }
    }

}
