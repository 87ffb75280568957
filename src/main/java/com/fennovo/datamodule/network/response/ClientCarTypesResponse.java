/*
 * Extends BaseResponse and reads the "result" array into a List of CarClass. Gson picks ArrayList
 * as the concrete list, and a missing "result" gives null.
 */
package com.fennovo.datamodule.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.CarClass;

import java.util.List;

public class ClientCarTypesResponse extends BaseResponse {
    @SerializedName("result")
    private List<CarClass> carTypes;

    public List<CarClass> getCarTypes() {
        return carTypes;
    }

    public void setCarTypes(List<CarClass> carTypes) {
        this.carTypes = carTypes;
    }
}
