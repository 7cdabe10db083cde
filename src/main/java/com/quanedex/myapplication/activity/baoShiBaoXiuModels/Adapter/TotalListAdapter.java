/*
 * Binds each repair ticket in a BaseQuickAdapter list to its row. Each row shows the report time,
 * a status label with a blue, red or green background chosen by status code, and the ticket type
 * and fault type. It also shows the appointment start when there is one and loads the reporter's
 * image through GlideUtil. The data list and mContext come from the BaseQuickAdapter superclass.
 */
package com.quanedex.myapplication.activity.baoShiBaoXiuModels.Adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanedex.myapplication.NewDateBean.TotalListDataBean;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.Utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TotalListAdapter extends BaseQuickAdapter<TotalListDataBean.DataBean,BaseViewHolder> {



    private List<TotalListDataBean.DataBean> stringList;

    /**
     * The layout id and the list go straight to the superclass, which holds the data and inflates
     * each row from that layout.
     */
    public TotalListAdapter(int layoutResId, List<TotalListDataBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TotalListDataBean.DataBean item) {
        try {
            TextView tv_total1 = helper.getView(R.id.tv_total1);//报修时间
            TextView tv_total2 = helper.getView(R.id.tv_total2);
            ImageView img=helper.getView(R.id.iv_total3);
            TextView tv_baoxiuleixing = helper.getView(R.id.tv_baoxiuleixing);
            TextView tv_guzhangleix = helper.getView(R.id.tv_guzhangleix);
            TextView tv_yuyueshijian = helper.getView(R.id.tv_yuyueshijian);

            tv_total1.setText(item.getReporterTime());
            // Only codes "0" to "4" are handled. Any other value leaves tv_total2's text and
            // background as the layout or a reused row left them. The same holds below for ticket
            // types other than "0" and "1".
            switch (item.getWorkStatus()) {
                case "0":
                    tv_total2.setText("已报修");
                    tv_total2.setBackground(mContext.getResources().getDrawable(R.drawable.btn_blue_shape));
                    break;
                case "1":
                    tv_total2.setText("已派单");
                    tv_total2.setBackground(mContext.getResources().getDrawable(R.drawable.btn_blue_shape));
                    break;
                case "2":
                    tv_total2.setText("已接单");
                    tv_total2.setBackground(mContext.getResources().getDrawable(R.drawable.btn_blue_shape));

                    break;
                case "3":
                    tv_total2.setText("已拒单");
                    tv_total2.setBackground(mContext.getResources().getDrawable(R.drawable.btn_red_shape5));
                    break;
                case "4":
                    tv_total2.setText("已完成");
                    tv_total2.setBackground(mContext.getResources().getDrawable(R.drawable.btn_green_shape));

                    break;
            }

            switch (item.getTicketType()) {
                case "0":
                    tv_baoxiuleixing.setText("报修类型:个人报修");
                    break;
                case "1":
                    tv_baoxiuleixing.setText("报修类型:公共报事");
                    break;
            }
            tv_guzhangleix.setText("故障类型:" + item.getTicketTypeName());
            // The appointment text is only shown when a start time exists, and cleared otherwise.
            if (item.getFixTimeStart() != null) {
                tv_yuyueshijian.setText("预约时间:" + item.getFixTimeStart());
            } else {
                tv_yuyueshijian.setText("");
            }
            GlideUtil.setImageUrl_yuanjiao15(mContext, item.getReporterImage(),img);
        } catch (Exception e) {
            Log.e(TAG, "convert: " + e );
        }

    }

}
