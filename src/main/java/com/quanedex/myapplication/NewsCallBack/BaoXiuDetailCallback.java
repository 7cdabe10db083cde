package com.quanedex.myapplication.NewsCallBack;

import com.google.gson.Gson;
import com.quanedex.myapplication.NewDateBean.OrderDetailBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses a ticket detail reply by reading the whole body as text and mapping it with Gson onto
 * OrderDetailBean; subclasses stay abstract and supply the result handlers.
 */
public abstract class BaoXiuDetailCallback extends Callback<OrderDetailBean> {

    @Override
    public OrderDetailBean parseNetworkResponse(Response response, int id) throws Exception {
        return new Gson().fromJson(response.body().string(), OrderDetailBean.class);
    }
}
