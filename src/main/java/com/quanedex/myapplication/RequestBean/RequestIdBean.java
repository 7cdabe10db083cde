/*
 * Wraps a single id for requests that need only one.
 */
package com.quanedex.myapplication.RequestBean;

public class RequestIdBean {

    private String id;

    public RequestIdBean(String id) {
        this.id = id;
    }
}
