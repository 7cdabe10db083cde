/*
 * Carries the httpCode and msg keys that each parsed response type below inherits.
 */
package com.quanedex.myapplication.NewDateBean;

public class BaseInfo {

    private String httpCode;
    private String msg;

    public String getHttpCode() {
        return httpCode;
    }

    public String getMsg() {
        return msg;
    }
}
