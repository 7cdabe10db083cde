/*
 * Holds a password change; the constructor takes the new password before the old one.
 */
package com.quanedex.myapplication.RequestBean;

public class UserUpdatePsdBean {

    private String newPassword;
    private String oldPassword;

    public UserUpdatePsdBean(String newPwd, String oldPwd) {
        this.newPassword = newPwd;
        this.oldPassword = oldPwd;
    }
}
