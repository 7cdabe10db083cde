/*
 * Holds filters for a paged ticket list: company, item, owner, page number and size, and a time
 * window. The constructor takes endTime before startTime, so callers must pass them in that order.
 */
package com.quanedex.myapplication.RequestBean;

public class TotalListBean {

    private String companyId;
    private String itemId;
    private String ownerCode;
    private String pageNo;
    private String pageSize;
    private String endTime;
    private String startTime;

    public TotalListBean(String companyId, String itemId, String ownerCode, String pageNo, String pageSize, String endTime, String startTime) {
        this.companyId = companyId;
        this.itemId = itemId;
        this.ownerCode = ownerCode;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.endTime = endTime;
        this.startTime = startTime;
    }
}
