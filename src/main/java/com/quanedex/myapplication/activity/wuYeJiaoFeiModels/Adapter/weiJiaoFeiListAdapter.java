/*
 * Binds each unpaid bill line into a row with month, fee name, amount and a selection icon. The
 * amount is DoubleUtil.div of the cost total with 100 and 2, concatenated into text. The icon is
 * chosen from the item's tag, so a changed tag shows only after the row is bound again.
 */
package com.quanedex.myapplication.activity.wuYeJiaoFeiModels.Adapter;

import android.util.Log;
import android.widget.ImageView;

import com.quanedex.myapplication.NewDateBean.BillListDataBean;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.Utils.DoubleUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class weiJiaoFeiListAdapter extends BaseQuickAdapter<BillListDataBean.DataBean.ListBean, BaseViewHolder> {
    private List<BillListDataBean.DataBean.ListBean> dataList;

    public weiJiaoFeiListAdapter(int layoutResId, List<BillListDataBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillListDataBean.DataBean.ListBean item) {
        try {
            // The month number gets the month character appended; for example, "5" is shown as
            // "5月".
            helper.setText(R.id.tv_time, item.getTipTime() + "月");
            helper.setText(R.id.tv_feixiang, item.getCostName());
            helper.setText(R.id.tv_qian, "" + DoubleUtil.div(Double.valueOf(item.getCostTotal()), 100, 2));
            ImageView iv_is_xz = helper.getView(R.id.iv_is_xz);
            // Tag "1" picks the selected icon and any other value picks the unselected one. A null
            // tag throws, is logged, and leaves the icon from the row's previous binding.
            if (item.getTag().equals("1")) {
                iv_is_xz.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_jiaofei_xz));
            } else {
                iv_is_xz.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_jiaofei_noxz));
            }
        } catch (Exception e) {
            Log.e(TAG, "convert: " + e);
        }
    }

}
