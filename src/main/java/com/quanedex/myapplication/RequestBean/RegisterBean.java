/*
 * Wraps the password alone for a register request.
 */
package com.quanedex.myapplication.RequestBean;

public class RegisterBean {

    private String password;

    public RegisterBean(String pwd) {
        this.password = pwd;
    }
}
