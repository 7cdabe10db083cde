/*
 * Reads the room list body as text and maps it onto RoomListDataBean; JSON that does not fit the
 * bean's shape throws out of this method.
 */
package com.quanedex.myapplication.NewsCallBack;

import com.google.gson.Gson;
import com.quanedex.myapplication.NewDateBean.RoomListDataBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class RoomListCallback extends Callback<RoomListDataBean> {

    @Override
    public RoomListDataBean parseNetworkResponse(Response response, int id) throws Exception {
        return new Gson().fromJson(response.body().string(), RoomListDataBean.class);
    }
}
