package com.quanedex.myapplication.activity.bangDingFangChanModels.Adapter;

import android.view.View;

import com.quanedex.myapplication.NewDateBean.FamilyListDataBean;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.Utils.CurrencyListUtil;
import com.quanedex.myapplication.base.baseBean.BasePickerBuilderInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One family member per row. Mode "del" shows the delete button; mode "add" hides it.
 */
public class JiaTingListAdapter extends BaseQuickAdapter<FamilyListDataBean.DataBean, BaseViewHolder> {

    private String mode;

    public JiaTingListAdapter(int layoutResId, List<FamilyListDataBean.DataBean> data, String mode) {
        super(layoutResId, data);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyListDataBean.DataBean item) {
        helper.setText(R.id.tv_jt_name, item.getUserName());
        helper.setText(R.id.tv_jt_phone, item.getUserPhone());
        for (BasePickerBuilderInfo info : CurrencyListUtil.getJiatinguserType()) {
            if (info.getId().equals(item.getUserType())) {
                helper.setText(R.id.tv_jt_type, info.getName());
            }
        }
        if ("del".equals(mode)) {
            helper.getView(R.id.bt_del).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.bt_del);
        } else {
            helper.getView(R.id.bt_del).setVisibility(View.GONE);
        }
    }
}
