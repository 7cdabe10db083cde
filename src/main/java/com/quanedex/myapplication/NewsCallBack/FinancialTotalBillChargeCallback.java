/*
 * Parses a fee charge reply into FinancialInFeeChargeDataBean by reading the whole body as text
 * and mapping it with Gson; subclasses provide the handlers that receive it.
 */
package com.quanedex.myapplication.NewsCallBack;

import com.google.gson.Gson;
import com.quanedex.myapplication.NewDateBean.FinancialInFeeChargeDataBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class FinancialTotalBillChargeCallback extends Callback<FinancialInFeeChargeDataBean> {

    @Override
    public FinancialInFeeChargeDataBean parseNetworkResponse(Response response, int id) throws Exception {
        return new Gson().fromJson(response.body().string(), FinancialInFeeChargeDataBean.class);
    }
}
