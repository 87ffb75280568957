/*
 * Extends BaseResponse and lets Gson map the JSON "result" value straight into a BonusBalance. The
 * accessors only read or replace that reference, which stays null without "result".
 */
package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.BonusBalance;

public class BonusBalanceResponse extends BaseResponse {
    @SerializedName("result")
    private BonusBalance balance;

    public BonusBalance getBalance() {
        return balance;
    }

    public void setBalance(BonusBalance balance) {
        this.balance = balance;
    }
}
