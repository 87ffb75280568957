/*
 * Server response that adds a "result" list of AddressNameQuick entries to the fields of
 * BaseResponse. getResult returns that same list, or null when the key is absent.
 */
package com.fennovo.datamodule.model;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.model.util.AddressNameQuick;
import com.fennovo.datamodule.network.client.BaseResponse;

import java.util.ArrayList;

public class QuickAddressWrapper extends BaseResponse {
    @SerializedName("result")
    private ArrayList<AddressNameQuick> result;

    public ArrayList<AddressNameQuick> getResult() {
        return result;
    }

    public void setResult(ArrayList<AddressNameQuick> result) {
        this.result = result;
    }
}
