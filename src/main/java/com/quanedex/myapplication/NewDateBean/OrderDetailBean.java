/*
 * Models the detail of one work ticket. data holds the taking department and company, the type and
 * status, who reported it and from where, the requested fix time and report image, and who took
 * it. It also holds the processing length, result image and text, the fee, the rating and comment,
 * and ticketFlowList with one entry per step. Gson fills each field from the key of the same name;
 * all scalar fields are strings, so statuses, times and fees must be parsed before comparison or
 * arithmetic.
 */
package com.quanedex.myapplication.NewDateBean;

import java.util.List;

public class OrderDetailBean extends BaseInfo {

    /**
     * Null when the body lacks a data key; check it before calling getters on it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String takeDepId;
        private String companyId;
        private String takerDepName;
        private String ticketTypeId;
        /**
         * A string code: compare it with equals, not ==, since Gson creates new String instances.
         */
        private String workStatus;
        private String reporterResource;
        private String ownerCode;
        private String ticketType;
        private String ticketTypeName;
        private String reporterName;
        private String reporterPhone;
        private String fixTimeStart;
        private String reporterImage;
        /**
         * Null when the key is absent; otherwise holds one TicketFlowListBean per step, in the
         * order the JSON array lists them.
         */
        private List<TicketFlowListBean> ticketFlowList;
        private String takeUserName;
        private String processLength;
        private String processResultImage;
        private String processResultText;
        private String workFee;
        /**
         * A string, so a rating must be parsed before numeric use; it stays null unless the
         * response includes the key.
         */
        private String commentLevel;
        private String commentContent;

        public String getTakeDepId() {
            return takeDepId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getTakerDepName() {
            return takerDepName;
        }

        public String getTicketTypeId() {
            return ticketTypeId;
        }

        public String getWorkStatus() {
            return workStatus;
        }

        public String getReporterResource() {
            return reporterResource;
        }

        public String getOwnerCode() {
            return ownerCode;
        }

        public String getTicketType() {
            return ticketType;
        }

        public String getTicketTypeName() {
            return ticketTypeName;
        }

        public String getReporterName() {
            return reporterName;
        }

        public String getReporterPhone() {
            return reporterPhone;
        }

        public String getFixTimeStart() {
            return fixTimeStart;
        }

        public String getReporterImage() {
            return reporterImage;
        }

        public List<TicketFlowListBean> getTicketFlowList() {
            return ticketFlowList;
        }

        public String getTakeUserName() {
            return takeUserName;
        }

        public String getProcessLength() {
            return processLength;
        }

        public String getProcessResultImage() {
            return processResultImage;
        }

        public String getProcessResultText() {
            return processResultText;
        }

        public String getWorkFee() {
            return workFee;
        }

        public String getCommentLevel() {
            return commentLevel;
        }

        public String getCommentContent() {
            return commentContent;
        }

        /**
         * One step of the ticket's flow: its status, time, any refusal reason, and the handler's
         * name and phone, all as strings.
         */
        public static class TicketFlowListBean {

            private String workOrderStatus;
            private String pricesTime;
            private String refuseReason;
            private String procesName;
            private String procesPhone;

            public String getWorkOrderStatus() {
                return workOrderStatus;
            }

            public String getPricesTime() {
                return pricesTime;
            }

            public String getRefuseReason() {
                return refuseReason;
            }

            public String getProcesName() {
                return procesName;
            }

            public String getProcesPhone() {
                return procesPhone;
            }
        }
    }
}
