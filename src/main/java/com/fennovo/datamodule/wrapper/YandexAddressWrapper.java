/*
 * Gson target that collects the JSON array under key featureMember into a list of
 * AddressNameYandex; getResult returns that list itself, or null when the key is absent.
 */
package com.fennovo.datamodule.wrapper;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.model.util.AddressNameYandex;

import java.util.ArrayList;

public class YandexAddressWrapper {

    @SerializedName("featureMember")
    private ArrayList<AddressNameYandex> result;

    public YandexAddressWrapper() {
    }

    public ArrayList<AddressNameYandex> getResult() {
        return result;
    }

    public void setResult(ArrayList<AddressNameYandex> result) {
        this.result = result;
    }
}
