/*
 * Models a list of rooms: each entry holds its id, the room's id, code and item name, an isDefault
 * flag and userRoomStatus. All are strings that Gson fills by key.
 */
package com.quanedex.myapplication.NewDateBean;

import java.util.List;

public class RoomListDataBean extends BaseInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /**
         * A string flag, so test it with equals.
         */
        private String isDefault;
        private String userRoomStatus;
        private String roomId;
        private String itemName;
        private String roomCode;

        public String getId() {
            return id;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public String getUserRoomStatus() {
            return userRoomStatus;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getRoomCode() {
            return roomCode;
        }
    }
}
