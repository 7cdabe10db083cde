/*
 * Carries the picture type, an int, for a picture list request.
 */
package com.quanedex.myapplication.RequestBean;

public class CompanyPicPublicListBean {

    private int picType;

    public CompanyPicPublicListBean(int picType) {
        this.picType = picType;
    }
}
