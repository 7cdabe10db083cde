/*
 * Parses one page of payment records into PayListDataBean; each call creates its own Gson, so no
 * parser state is shared between requests.
 */
package com.quanedex.myapplication.NewsCallBack;

import com.google.gson.Gson;
import com.quanedex.myapplication.NewDateBean.PayListDataBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class PayListCallback extends Callback<PayListDataBean> {

    @Override
    public PayListDataBean parseNetworkResponse(Response response, int id) throws Exception {
        return new Gson().fromJson(response.body().string(), PayListDataBean.class);
    }
}
