/*
 * Turns a picture list reply into CompanyPicPublicListDataBean by reading the body as a string and
 * mapping it with a new Gson instance; the result handlers stay abstract.
 */
package com.quanedex.myapplication.NewsCallBack;

import com.google.gson.Gson;
import com.quanedex.myapplication.NewDateBean.CompanyPicPublicListDataBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class CompanyPicPublicListtCallback extends Callback<CompanyPicPublicListDataBean> {

    @Override
    public CompanyPicPublicListDataBean parseNetworkResponse(Response response, int id) throws Exception {
        return new Gson().fromJson(response.body().string(), CompanyPicPublicListDataBean.class);
    }
}
