/*
 * Models a fee charge response: data holds one fee record with its number and item total, plus
 * financialTotalList. Each entry in that list names a cost, its tipStart to tipEnd span and its
 * amount. All values stay strings as sent, so any sum or date arithmetic must parse them first.
 */
package com.quanedex.myapplication.NewDateBean;

import java.util.List;

public class FinancialInFeeChargeDataBean extends BaseInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String feeNo;
        private String itemTotal;
        /**
         * Null when the response omits the key; Gson does not put an empty list in its place.
         */
        private List<FinancialTotalListBean> financialTotalList;

        public String getId() {
            return id;
        }

        public String getFeeNo() {
            return feeNo;
        }

        public String getItemTotal() {
            return itemTotal;
        }

        public List<FinancialTotalListBean> getFinancialTotalList() {
            return financialTotalList;
        }

        public static class FinancialTotalListBean {

            private String costName;
            private String tipStart;
            private String tipEnd;
            private String costTotal;

            public String getCostName() {
                return costName;
            }

            public String getTipStart() {
                return tipStart;
            }

            public String getTipEnd() {
                return tipEnd;
            }

            public String getCostTotal() {
                return costTotal;
            }
        }
    }
}
