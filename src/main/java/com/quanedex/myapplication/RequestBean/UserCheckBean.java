/*
 * Holds identity check data: region code, id number, certificate picture and real name, all
 * strings, in that argument order.
 */
package com.quanedex.myapplication.RequestBean;

public class UserCheckBean {

    private String itemRegionCode;
    private String userIdNo;
    private String userCertPic;
    private String userRealName;

    public UserCheckBean(String itemRegionCode, String userIdNo, String userCertPic, String userRealName) {
        this.itemRegionCode = itemRegionCode;
        this.userIdNo = userIdNo;
        this.userCertPic = userCertPic;
        this.userRealName = userRealName;
    }
}
