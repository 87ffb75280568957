/*
 * Extends BaseResponse with the JSON "result" array read as an ArrayList of BonusTransaction
 * objects, returned as is by the getter.
 */
package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.driver.model.BonusTransaction;

import java.util.ArrayList;

public class BonusHistoryResponse extends BaseResponse {
    /**
     * Package-private, yet Gson still fills it by reflection. An absent "result" leaves it null
     * rather than an empty list.
     */
    @SerializedName("result")
    ArrayList<BonusTransaction> bonusTransactions;

    public ArrayList<BonusTransaction> getBonusTransactions() {
        return bonusTransactions;
    }

    public void setBonusTransactions(ArrayList<BonusTransaction> bonusTransactions) {
        this.bonusTransactions = bonusTransactions;
    }
}
