/*
 * Parses the body into FamilyListDataBean; string() consumes the body, so nothing else can read it
 * from this response afterwards.
 */
package com.quanedex.myapplication.NewsCallBack;

import com.google.gson.Gson;
import com.quanedex.myapplication.NewDateBean.FamilyListDataBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class FamilyListCallback extends Callback<FamilyListDataBean> {

    @Override
    public FamilyListDataBean parseNetworkResponse(Response response, int id) throws Exception {
        return new Gson().fromJson(response.body().string(), FamilyListDataBean.class);
    }
}
