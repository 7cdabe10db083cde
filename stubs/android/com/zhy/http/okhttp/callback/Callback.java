// Stand-in for okhttputils (com.zhy.http.okhttp): only what this app calls, on OkHttp 3.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    // Runs on the OkHttp thread, for a 2xx response only.
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    // Both run on the main thread.
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
