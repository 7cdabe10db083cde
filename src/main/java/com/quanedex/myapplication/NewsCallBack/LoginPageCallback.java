package com.quanedex.myapplication.NewsCallBack;

import com.quanedex.myapplication.NewDateBean.BaseInfo;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.base.MyApplication;

import okhttp3.Response;

/**
 * Keeps the session the server opens: the "JSESSIONID=<id>" pair of Set-Cookie is stored as
 * "userSessionId", which later calls send back as their Cookie header.
 */
public abstract class LoginPageCallback extends BaseCallback {

    @Override
    public BaseInfo parseNetworkResponse(Response response, int id) throws Exception {
        String cookie = response.header("Set-Cookie");
        if (cookie != null) {
            SPUtil.putString(MyApplication.getContext(), "userSessionId", cookie.split(";")[0]);
        }
        return super.parseNetworkResponse(response, id);
    }
}
