/*
 * Models one page of work tickets: data lists each ticket's id, report time, status, type code and
 * name, requested fix time and report image. pages carries the page count. These keys are also
 * carried by OrderDetailBean.
 */
package com.quanedex.myapplication.NewDateBean;

import java.util.List;

public class TotalListDataBean extends BaseInfo {

    private List<DataBean> data;
    /**
     * A string; parse it before paging.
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
        private String reporterTime;
        private String workStatus;
        private String ticketType;
        private String ticketTypeName;
        private String fixTimeStart;
        private String reporterImage;

        public String getId() {
            return id;
        }

        public String getReporterTime() {
            return reporterTime;
        }

        public String getWorkStatus() {
            return workStatus;
        }

        public String getTicketType() {
            return ticketType;
        }

        public String getTicketTypeName() {
            return ticketTypeName;
        }

        public String getFixTimeStart() {
            return fixTimeStart;
        }

        public String getReporterImage() {
            return reporterImage;
        }
    }
}
