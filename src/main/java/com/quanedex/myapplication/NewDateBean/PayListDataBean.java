/*
 * Models one page of payment records: data lists fee records with item, room, fee number, date,
 * total and creation time, and pages gives the page count as a string. Only type and time have
 * setters, so only those two can change after parsing; the rest keep what Gson read.
 */
package com.quanedex.myapplication.NewDateBean;

import java.util.List;

public class PayListDataBean extends BaseInfo {

    private List<DataBean> data;
    /**
     * The page count as text; parse it before comparing it with the next page number to request.
     */
    private String pages;

    public List<DataBean> getData() {
        return data;
    }

    public String getPages() {
        return pages;
    }

    public static class DataBean {

        private String id;
        private String itemName;
        private String roomCode;
        private String feeNo;
        private String feeDate;
        private String itemTotal;
        private String createTime;
        private String type;
        private String time;

        public String getId() {
            return id;
        }

        public String getItemName() {
            return itemName;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public String getFeeNo() {
            return feeNo;
        }

        public String getFeeDate() {
            return feeDate;
        }

        public String getItemTotal() {
            return itemTotal;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
