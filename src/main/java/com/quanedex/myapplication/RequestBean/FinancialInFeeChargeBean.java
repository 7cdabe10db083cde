/*
 * Holds company and item ids plus a list of ids; the list is kept by reference, not copied.
 */
package com.quanedex.myapplication.RequestBean;

import java.util.List;

public class FinancialInFeeChargeBean {

    private String companyId;
    private String itemId;
    private List<String> ids;

    public FinancialInFeeChargeBean(String companyId, String itemId, List<String> ids) {
        this.companyId = companyId;
        this.itemId = itemId;
        this.ids = ids;
    }
}
