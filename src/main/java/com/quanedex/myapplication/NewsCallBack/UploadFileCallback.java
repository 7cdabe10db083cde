/*
 * Parses an upload reply into UploadFileBean, filling its list from the body's data array; keys
 * other than data, httpCode and msg are dropped.
 */
package com.quanedex.myapplication.NewsCallBack;

import com.google.gson.Gson;
import com.quanedex.myapplication.NewDateBean.UploadFileBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class UploadFileCallback extends Callback<UploadFileBean> {

    @Override
    public UploadFileBean parseNetworkResponse(Response response, int id) throws Exception {
        return new Gson().fromJson(response.body().string(), UploadFileBean.class);
    }
}
