package com.quanedex.myapplication.NewDateBean;

import java.util.List;

public class UploadFileBean {

    private String httpCode;
    private List<String> data;

    public String getHttpCode() {
        return httpCode;
    }

    public List<String> getData() {
        return data;
    }
}
