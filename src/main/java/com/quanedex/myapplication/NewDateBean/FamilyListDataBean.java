/*
 * Models a response whose data array lists the people of a room, each with an id, name, phone and
 * userType as strings. Gson fills the fields by name, so renaming one stops that key from being
 * read.
 */
package com.quanedex.myapplication.NewDateBean;

import java.util.List;

public class FamilyListDataBean extends BaseInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String userName;
        private String userPhone;
        private String userType;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUserType() {
            return userType;
        }
    }
}
