/*
 * Holds three lists of AddressNameServer entries that Gson fills from the JSON keys "visited",
 * "quick" and "favourite". The getters and setters only read or replace the list references and
 * never copy them.
 */
package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.model.util.AddressNameServer;

import java.util.ArrayList;

public class AddressesResponse {
    /**
     * The JSON key "visited" lands in usableAddresses, so getUsableAddresses returns the visited
     * list. Any of the three keys missing from the JSON leaves its field null, not an empty list.
     */
    @SerializedName("visited")
    ArrayList<AddressNameServer> usableAddresses;
    @SerializedName("quick")
    ArrayList<AddressNameServer> quickAddresses;
    @SerializedName("favourite")
    ArrayList<AddressNameServer> favouriteAddresses;

    public ArrayList<AddressNameServer> getFavouriteAddresses() {
        return favouriteAddresses;
    }

    public ArrayList<AddressNameServer> getQuickAddresses() {
        return quickAddresses;
    }

    public ArrayList<AddressNameServer> getUsableAddresses() {
        return usableAddresses;
    }

    public void setFavouriteAddresses(ArrayList<AddressNameServer> favouriteAddresses) {
        this.favouriteAddresses = favouriteAddresses;
    }

    public void setQuickAddresses(ArrayList<AddressNameServer> quickAddresses) {
        this.quickAddresses = quickAddresses;
    }

    public void setUsableAddresses(ArrayList<AddressNameServer> usableAddresses) {
        this.usableAddresses = usableAddresses;
    }
}
