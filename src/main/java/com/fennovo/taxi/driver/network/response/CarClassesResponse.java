/*
 * Gson reads the reply's "result" array into carClasses as CarClass items; when the field is
 * absent, getCarClasses returns null rather than an empty list.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.CarClass;

import java.util.List;

/**
 * The car classes of a zone.
 */
public class CarClassesResponse extends BaseResponse {

    @SerializedName("result")
    private List<CarClass> carClasses;

    public List<CarClass> getCarClasses() {
        return carClasses;
    }
}
