/*
 * Extends BaseResponse with "result" itself as the address array, unlike AddressesResponse, where
 * "visited" sits inside a nested object.
 */
package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.util.AddressNameServer;

import java.util.ArrayList;

public class VisitedAddressesResponse extends BaseResponse {
    /**
     * Gson builds the ArrayList of AddressNameServer from the array, and a missing "result" leaves
     * null.
     */
    @SerializedName("result")
    ArrayList<AddressNameServer> addresses;

    public ArrayList<AddressNameServer> getAddresses() {
        return addresses;
    }

    public void setAddresses(ArrayList<AddressNameServer> addresses) {
        this.addresses = addresses;
    }
}
