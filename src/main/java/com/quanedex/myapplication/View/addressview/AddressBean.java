package com.quanedex.myapplication.View.addressview;

import java.util.List;

/**
 * One region of assets/region.json: province, city or district, with its sub-regions.
 */
public class AddressBean {
    private String value;
    private String label;
    private List<AddressBean> children;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public List<AddressBean> getChildren() {
        return children;
    }
}
