/*
 * Gson reads the reply's "result" array into transactions, one Transaction per entry; a reply
 * without that field makes getTransactions return null, not an empty list.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.driver.model.Transaction;

import java.util.List;

/**
 * One page of the driver's transactions.
 */
public class FinanceHistoryResponse extends BaseResponse {

    @SerializedName("result")
    private List<Transaction> transactions;

    public List<Transaction> getTransactions() {
        return transactions;
    }
}
