/*
 * Holds login data; the constructor takes the password first, then the phone, then the int user
 * type.
 */
package com.quanedex.myapplication.RequestBean;

public class LoginBean {

    private String password;
    private String userPhone;
    private int userType;

    public LoginBean(String password, String phone, int type) {
        this.password = password;
        this.userPhone = phone;
        this.userType = type;
    }
}
