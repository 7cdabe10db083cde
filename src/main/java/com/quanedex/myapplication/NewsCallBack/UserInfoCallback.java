/*
 * Maps the profile reply onto UserinfoDataBean, nested userRoom object included, after reading the
 * whole body as one string.
 */
package com.quanedex.myapplication.NewsCallBack;

import com.google.gson.Gson;
import com.quanedex.myapplication.NewDateBean.UserinfoDataBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class UserInfoCallback extends Callback<UserinfoDataBean> {

    @Override
    public UserinfoDataBean parseNetworkResponse(Response response, int id) throws Exception {
        return new Gson().fromJson(response.body().string(), UserinfoDataBean.class);
    }
}
