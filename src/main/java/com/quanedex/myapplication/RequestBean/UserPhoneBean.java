/*
 * Carries a single userAvatar value taken from the url argument.
 */
package com.quanedex.myapplication.RequestBean;

public class UserPhoneBean {

    private String userAvatar;

    public UserPhoneBean(String url) {
        this.userAvatar = url;
    }
}
