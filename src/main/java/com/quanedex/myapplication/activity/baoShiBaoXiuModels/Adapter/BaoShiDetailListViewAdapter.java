/*
 * Binds an order's ticket flow entries into timeline rows for a ListView. getView turns each
 * entry's status code into a label and shows the handler's name and masked phone, plus the reason
 * for a refusal. It then splits the entry's time into a clock part, a year and a month-day part.
 * Finally it uses the row's position to choose whether the year header shows and which of the
 * view_proces_heng views are visible. year and month are fields that each getView call writes and
 * then reads later in the same call.
 */
package com.quanedex.myapplication.activity.baoShiBaoXiuModels.Adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanedex.myapplication.NewDateBean.OrderDetailBean;
import com.quanedex.myapplication.R;

import java.util.ArrayList;

public class BaoShiDetailListViewAdapter extends BaseAdapter {
    private Context context;
    private String year;
    private String month;
    /**
     * Held by reference: getCount and getView read the caller's list directly on every call.
     */
    private ArrayList<OrderDetailBean.DataBean.TicketFlowListBean> list;

    public BaoShiDetailListViewAdapter(ArrayList<OrderDetailBean.DataBean.TicketFlowListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Every position gives a null item and id 0, so row data is read from list rather than
        // through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        try {
            // A fresh row is inflated and its child views looked up once, then cached in a
            // ViewHolder on the view's tag; a recycled convertView reuses that holder instead.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_order_listview_layout, null);
                holder = new ViewHolder();
                holder.tv_proces_date = convertView.findViewById(R.id.tv_proces_date);//日期
                holder.view_proces_heng1 = convertView.findViewById(R.id.view_proces_heng1);
                holder.iv_proces_tag = convertView.findViewById(R.id.iv_proces_tag);
                holder.view_proces_heng2 = convertView.findViewById(R.id.view_proces_heng2);
                holder.tv_proces_name = convertView.findViewById(R.id.tv_proces_name);
                holder.tv_proces_phone = convertView.findViewById(R.id.tv_proces_phone);
                holder.tv_proces_liyou = convertView.findViewById(R.id.tv_proces_liyou);
                holder.tv_proces_time = convertView.findViewById(R.id.tv_proces_time);
                holder.ll_item_top = convertView.findViewById(R.id.ll_item_top);
                holder.tv_proces_date_ll1 = convertView.findViewById(R.id.tv_proces_date_ll1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Rows are recycled, so the reason line is hidden first and only the refusal case
            // shows it again; otherwise a row reused from a refusal would keep showing its old
            // reason.
            holder.tv_proces_liyou.setVisibility(View.GONE);
            String status;
            // Status codes "0" to "4" pick a label, and any other string gives the default label.
            // A null status throws here and is caught below, which returns the row without the
            // rest of this binding.
            switch (list.get(position).getWorkOrderStatus()) {
                case "0":
                    status = "报修";
                    break;
                case "1":
                    status = "派单";
                    break;
                case "2":
                    status = "接单";
                    break;
                case "3":
                    status = "拒单";
                    // The full time string is set for now; the parse step below overwrites it with
                    // only the part after the whitespace when parsing succeeds.
                    holder.tv_proces_time.setText(list.get(position).getPricesTime());
                    holder.tv_proces_liyou.setVisibility(View.VISIBLE);
                    String userHtml = "<font color='#489aff'> 理由： </font>" + list.get(position).getRefuseReason();       //理由标签设为蓝色
                    holder.tv_proces_liyou.setText(Html.fromHtml(userHtml));

                    break;
                case "4":
                    status = "完成";

                    break;
                default:
                    status = "未知";
            }
            // The label and the name are joined with five spaces, so a status "1" row for name X
            // reads the dispatch label, five spaces, then X.
            holder.tv_proces_name.setText(status + "     " + list.get(position).getProcesName());
            // Each run of eleven digits keeps its first three and last four digits, and its middle
            // four are masked: "12345678901" becomes "123****8901". Numbers with fewer than eleven
            // digits in a row are left unchanged.
            holder.tv_proces_phone.setText(list.get(position).getProcesPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

        } catch (Exception e) {
            // Any failure above, such as a null status or phone, skips the date and timeline steps
            // and returns the row as far as it was bound.
            Log.e("ListViewAdapter", "getView: "+e );
            return convertView;
        }

        // Splits on whitespace, then on "-": "a-b-c t" gives time "t", year "a" and month "b-c", and
        // "a-b-c" alone leaves the time blank. year and month are fields, so if parsing fails they
        // keep the values from the last row that parsed.
        try {
            String[] dateAndTime = list.get(position).getPricesTime().split("\\s+");
            holder.tv_proces_time.setText(dateAndTime.length > 1 ? dateAndTime[1] : "");
            String[] dateParts = dateAndTime[0].split("-");
            year = dateParts[0];
            month = dateParts[1] + "-" + dateParts[2];
        } catch (Exception e) {
        }
        try {
            // The first row, or the only row, shows the year header, and every row shows the
            // month-day text. With three entries, row 0 gets the header and both heng views, row 1
            // gets both heng views, and row 2 hides view_proces_heng2.
            if (list.size() == 1) {
                // A single row never sets the iv_proces_tag image or its visibility, so it keeps
                // whatever the layout or a recycled row left there.
                holder.ll_item_top.setVisibility(View.VISIBLE);

                holder.tv_proces_date_ll1.setText(year);

                holder.view_proces_heng1.setVisibility(View.VISIBLE);
                holder.view_proces_heng2.setVisibility(View.INVISIBLE);

                holder.tv_proces_date.setText(month);
            } else if (list.size() > 1) {
                if (position == 0) {
                    holder.ll_item_top.setVisibility(View.VISIBLE);
                    holder.tv_proces_date_ll1.setText(year);

                    holder.tv_proces_date.setText(month);
                    holder.iv_proces_tag.setBackgroundResource(R.mipmap.icon_dian);
                    holder.iv_proces_tag.setVisibility(View.VISIBLE);
                    holder.view_proces_heng1.setVisibility(View.VISIBLE);
                    holder.view_proces_heng2.setVisibility(View.VISIBLE);
                } else if (position == list.size() - 1) {
                    // Every branch sets ll_item_top explicitly, because a recycled first row would
                    // otherwise keep its header visible.
                    holder.ll_item_top.setVisibility(View.GONE);

                    holder.tv_proces_date.setText(month);
                    holder.iv_proces_tag.setBackgroundResource(R.mipmap.icon_dian);
                    holder.iv_proces_tag.setVisibility(View.VISIBLE);
                    holder.view_proces_heng1.setVisibility(View.VISIBLE);
                    holder.view_proces_heng2.setVisibility(View.INVISIBLE);
                } else {
                    holder.ll_item_top.setVisibility(View.GONE);

                    holder.tv_proces_date.setText(month);
                    holder.iv_proces_tag.setBackgroundResource(R.mipmap.icon_dian);
                    holder.iv_proces_tag.setVisibility(View.VISIBLE);
                    holder.view_proces_heng1.setVisibility(View.VISIBLE);
                    holder.view_proces_heng2.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
        }

        return convertView;
    }

    /**
     * Caches the child views of one inflated row and is stored as that row view's tag.
     */
    class ViewHolder {
        TextView tv_proces_date, tv_proces_date_ll1;
        LinearLayout ll_item_top;
        View view_proces_heng1, view_proces_heng2;
        ImageView iv_proces_tag;
        TextView tv_proces_name;
        TextView tv_proces_phone;
        TextView tv_proces_liyou;
        TextView tv_proces_time;
    }
}
