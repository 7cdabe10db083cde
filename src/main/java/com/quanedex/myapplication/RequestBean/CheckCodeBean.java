/*
 * Pairs a check code with a phone number; the constructor takes the code first.
 */
package com.quanedex.myapplication.RequestBean;

public class CheckCodeBean {

    private String checkCode;
    private String userPhone;

    public CheckCodeBean(String code, String phone) {
        this.checkCode = code;
        this.userPhone = phone;
    }
}
