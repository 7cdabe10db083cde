/*
 * Reads the response body once as text and lets Gson build a BillListDataBean; a body that is not
 * valid JSON throws out of this method.
 */
package com.quanedex.myapplication.NewsCallBack;

import com.google.gson.Gson;
import com.quanedex.myapplication.NewDateBean.BillListDataBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class BillListCallback extends Callback<BillListDataBean> {

    @Override
    public BillListDataBean parseNetworkResponse(Response response, int id) throws Exception {
        return new Gson().fromJson(response.body().string(), BillListDataBean.class);
    }
}
