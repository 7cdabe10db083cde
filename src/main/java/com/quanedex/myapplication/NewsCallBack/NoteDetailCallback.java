/*
 * Maps a fee note reply onto NoteDetailDataBean with Gson, reading the full body into memory as
 * one string before parsing.
 */
package com.quanedex.myapplication.NewsCallBack;

import com.google.gson.Gson;
import com.quanedex.myapplication.NewDateBean.NoteDetailDataBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class NoteDetailCallback extends Callback<NoteDetailDataBean> {

    @Override
    public NoteDetailDataBean parseNetworkResponse(Response response, int id) throws Exception {
        return new Gson().fromJson(response.body().string(), NoteDetailDataBean.class);
    }
}
