/*
 * Binds each fee line of a bill detail into a row showing the fee name and an amount prefixed with
 * the currency sign. The amount is the cost total parsed as a double, passed through
 * DoubleUtil.div with 100 and 2, then DoubleUtil.formatFloatNumber. Rows register no click
 * targets.
 */
package com.quanedex.myapplication.activity.wuYeJiaoFeiModels.Adapter;

import android.util.Log;

import com.quanedex.myapplication.NewDateBean.NoteDetailDataBean;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.Utils.DoubleUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PiaoJuListAdapter extends BaseQuickAdapter<NoteDetailDataBean.DataBean.FinancialInFeeDetailListBean,
        BaseViewHolder> {
    private List<NoteDetailDataBean.DataBean.FinancialInFeeDetailListBean> dataList;

    public PiaoJuListAdapter(int layoutResId, List<NoteDetailDataBean.DataBean.FinancialInFeeDetailListBean> data) {
        super(layoutResId, data);
        dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteDetailDataBean.DataBean.FinancialInFeeDetailListBean item) {
        // A null or non-numeric cost total makes Double.valueOf throw, and the catch only logs it.
        // The amount view then keeps whatever it showed before.
        try {
            helper.setText(R.id.tv_pj_item_name, "" + item.getCostName());
            helper.setText(R.id.tv_pj_item_pian, "¥ " + DoubleUtil.formatFloatNumber(DoubleUtil.div(Double.valueOf(item.getCostTotal()), 100, 2)));
        } catch (Exception e) {
            Log.e(TAG, "convert: 格式转换错误" + e);
        }
    }
}
