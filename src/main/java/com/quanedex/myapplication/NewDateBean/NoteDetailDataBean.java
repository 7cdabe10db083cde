/*
 * Models one fee note: data carries the fee number, room, owner, total, date, payer, pay type and
 * company name. It also holds financialInFeeDetailList, which gives each cost name with its
 * amount. Gson maps the JSON keys straight onto these private fields, so each field name must
 * match its key exactly.
 */
package com.quanedex.myapplication.NewDateBean;

import java.util.List;

public class NoteDetailDataBean extends BaseInfo {

    /**
     * Null when the body has no data key, so check it before reading fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String feeNo;
        private String roomCode;
        private String ownerName;
        private String itemTotal;
        private String feeDate;
        private String feePayer;
        private String feePayType;
        private String companyName;
        /**
         * Each entry is one cost line; nothing here checks that their costTotal values add up to
         * itemTotal, and all amounts stay strings.
         */
        private List<FinancialInFeeDetailListBean> financialInFeeDetailList;

        public String getId() {
            return id;
        }

        public String getFeeNo() {
            return feeNo;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getItemTotal() {
            return itemTotal;
        }

        public String getFeeDate() {
            return feeDate;
        }

        public String getFeePayer() {
            return feePayer;
        }

        public String getFeePayType() {
            return feePayType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public List<FinancialInFeeDetailListBean> getFinancialInFeeDetailList() {
            return financialInFeeDetailList;
        }

        public static class FinancialInFeeDetailListBean {

            private String costName;
            private String costTotal;

            public String getCostName() {
                return costName;
            }

            public String getCostTotal() {
                return costTotal;
            }
        }
    }
}
