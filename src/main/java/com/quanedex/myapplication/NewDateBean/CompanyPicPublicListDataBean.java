/*
 * Models a response whose data is a JSON array of pictures, each with an image URL and a picUrlTip
 * string, which Gson fills by field name.
 */
package com.quanedex.myapplication.NewDateBean;

import java.util.List;

public class CompanyPicPublicListDataBean extends BaseInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String picUrl;
        private String picUrlTip;

        public String getPicUrl() {
            return picUrl;
        }

        public String getPicUrlTip() {
            return picUrlTip;
        }
    }
}
