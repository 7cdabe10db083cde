/*
 * Binds each room of the list into one row: the name is the item name followed straight by the
 * room code, the default and bind fields read the string "1" as set, and the two buttons are
 * registered as child clicks so the adapter's OnItemChildClickListener gets the tapped view and
 * the row's position.
 */
package com.quanedex.myapplication.activity.bangDingFangChanModels.Adapter;

import com.quanedex.myapplication.NewDateBean.RoomListDataBean;
import com.quanedex.myapplication.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One room per row: name and code, bind status, the default marker and the bind / family button.
 */
public class RoomListAdapter extends BaseQuickAdapter<RoomListDataBean.DataBean, BaseViewHolder> {

    public RoomListAdapter(int layoutResId, List<RoomListDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomListDataBean.DataBean item) {
        // No separator is added, so item name "A" and room code "1-101" show as "A1-101"; a null
        // part prints as "null".
        helper.setText(R.id.tv_room_name, item.getItemName() + item.getRoomCode());
        // Only the exact string "1" marks the default room; null or any other value shows the 设为默认
        // action instead.
        if ("1".equals(item.getIsDefault())) {
            helper.setText(R.id.tv_moren, "默认");
        } else {
            helper.setText(R.id.tv_moren, "设为默认");
        }
        // The same rule holds for binding: anything but "1", null included, shows the room as
        // unbound with a 绑定 button.
        if ("1".equals(item.getUserRoomStatus())) {
            helper.setText(R.id.tv_room_status, "已绑定");
            helper.setText(R.id.tv_type, "家庭成员");
        } else {
            helper.setText(R.id.tv_room_status, "未绑定");
            helper.setText(R.id.tv_type, "绑定");
        }
        helper.addOnClickListener(R.id.tv_moren);
        helper.addOnClickListener(R.id.tv_type);
    }
}
