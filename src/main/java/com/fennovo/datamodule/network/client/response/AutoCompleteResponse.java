package com.fennovo.datamodule.network.client.response;

import com.dorrolor.domainmodule.model.util.AddressName;

import java.util.ArrayList;
import java.util.List;

/**
 * The addresses an autocomplete parser found, in the order of the response.
 */
public class AutoCompleteResponse {
    private List<AddressName> resultList = new ArrayList<>();

    public List<AddressName> getResultList() {
        return resultList;
    }

    public void setResultList(List<AddressName> resultList) {
        this.resultList = resultList;
    }
}
