/*
 * Binds each payment that is still being settled into a row with bill number, creation time,
 * amount and a status line. It also registers cancel, pay and whole-row child clicks for the
 * screen that holds the adapter. The amount is DoubleUtil.div of the item total with 100 and 2,
 * turned into text by concatenation without formatFloatNumber. The status line is picked from the
 * item's type code.
 */
package com.quanedex.myapplication.activity.wuYeJiaoFeiModels.Adapter;

import android.util.Log;

import com.quanedex.myapplication.NewDateBean.PayListDataBean;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.Utils.DoubleUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class jieSuanZhongListAdapter extends BaseQuickAdapter<PayListDataBean.DataBean, BaseViewHolder> {
    private List<PayListDataBean.DataBean> dataList;

    public jieSuanZhongListAdapter(int layoutResId, List<PayListDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayListDataBean.DataBean item) {
        try {
            helper.addOnClickListener(R.id.tv_quxiao);
            helper.addOnClickListener(R.id.tv_fukuan);
            helper.addOnClickListener(R.id.ll_jiesuanzhong_layout);
            helper.setText(R.id.tv_jeisuan1, "票据编号：" + item.getFeeNo());
            helper.setText(R.id.tv_jeisuan2, "创建时间：" + item.getFeeDate());
            helper.setText(R.id.tv_jeisuan3, "" + DoubleUtil.div(Double.valueOf(item.getItemTotal()), 100, 2));

            // Type "0" shows the remaining time from getTime, and "1" shows the timeout text. Any
            // other code leaves tv_daojishi as it was. A null type throws in the string switch and
            // is only logged.
            switch (item.getType()) {
                case "0":
                    helper.setText(R.id.tv_daojishi, "待支付，剩余时间" + item.getTime());
                    break;
                case "1":
                    helper.setText(R.id.tv_daojishi, "支付超时，请重新结算");
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "convert: " + e);
        }
    }

}
