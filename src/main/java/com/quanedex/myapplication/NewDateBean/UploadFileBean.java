/*
 * Models an upload reply whose data is a plain list of strings.
 */
package com.quanedex.myapplication.NewDateBean;

import java.util.List;

public class UploadFileBean extends BaseInfo {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
