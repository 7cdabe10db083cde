/*
 * Wraps the phone number a check code request needs.
 */
package com.quanedex.myapplication.RequestBean;

public class SendCheckCodeBean {

    private String userPhone;

    public SendCheckCodeBean(String phone) {
        this.userPhone = phone;
    }
}
