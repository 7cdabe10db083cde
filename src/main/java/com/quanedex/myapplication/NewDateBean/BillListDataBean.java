/*
 * Models a bill list response: Gson fills the nested data.list array into ListBean items, each
 * with a name, an amount, a time and a cost name as strings.
 */
package com.quanedex.myapplication.NewDateBean;

import java.util.List;

public class BillListDataBean extends BaseInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String itemName;
            private String costTotal;
            private String tipTime;
            private String costName;
            /**
             * Starts as "0" because Gson runs field initializers when the class has a no-args
             * constructor. It changes only through setTag, unless the JSON itself has a tag key.
             */
            private String tag = "0";

            public String getId() {
                return id;
            }

            public String getItemName() {
                return itemName;
            }

            public String getCostTotal() {
                return costTotal;
            }

            public String getTipTime() {
                return tipTime;
            }

            public String getCostName() {
                return costName;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
        }
    }
}
