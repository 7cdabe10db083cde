/*
 * Parses one page of work tickets into TotalListDataBean; Gson ignores JSON keys with no matching
 * field, and missing keys leave fields null.
 */
package com.quanedex.myapplication.NewsCallBack;

import com.google.gson.Gson;
import com.quanedex.myapplication.NewDateBean.TotalListDataBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class TotalListCallBack extends Callback<TotalListDataBean> {

    @Override
    public TotalListDataBean parseNetworkResponse(Response response, int id) throws Exception {
        return new Gson().fromJson(response.body().string(), TotalListDataBean.class);
    }
}
