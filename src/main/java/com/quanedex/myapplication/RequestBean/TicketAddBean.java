/*
 * Holds a new work ticket: company and item, ownerCode, type code and name, requested fix time and
 * report image. All seven arguments are strings, so two swapped values still compile unnoticed.
 */
package com.quanedex.myapplication.RequestBean;

public class TicketAddBean {

    private String companyId;
    private String itemId;
    private String ownerCode;
    private String ticketType;
    private String ticketTypeName;
    private String fixTimeStart;
    private String reporterImage;

    public TicketAddBean(String companyId, String itemId, String ownerCode, String ticketType, String ticketTypeName, String fixTimeStart, String reporterImage) {
        this.companyId = companyId;
        this.itemId = itemId;
        this.ownerCode = ownerCode;
        this.ticketType = ticketType;
        this.ticketTypeName = ticketTypeName;
        this.fixTimeStart = fixTimeStart;
        this.reporterImage = reporterImage;
    }
}
