/*
 * Holds the filters for a paged payment list: company, pay state, item and room, with page number
 * and size passed as strings. The constructor takes roomId last, after the paging values.
 */
package com.quanedex.myapplication.RequestBean;

public class PayListBean {

    private String companyId;
    private String payState;
    private String itemId;
    private String pageNo;
    private String pageSize;
    private String roomId;

    public PayListBean(String companyId, String payState, String itemId, String pageNo, String pageSize, String roomId) {
        this.companyId = companyId;
        this.payState = payState;
        this.itemId = itemId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.roomId = roomId;
    }
}
