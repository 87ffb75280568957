/*
 * Gson reads the reply's "result" object into balance; a reply without that field leaves
 * getBalance returning null.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.driver.model.Balance;

/**
 * The driver's balance.
 */
public class BalanceResponse extends BaseResponse {

    @SerializedName("result")
    private Balance balance;

    public Balance getBalance() {
        return balance;
    }
}
