/*
 * Response holder for a CarsInfo that Gson parses from the "result" key; it also implements
 * Serializable, so the object can be passed through Java serialization.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.driver.model.car.CarsInfo;

import java.io.Serializable;

public class CarsInfoResponse extends BaseResponse implements Serializable {

    @SerializedName("result")
    private CarsInfo carsInfo;

    public CarsInfo getCarsInfo() {
        return carsInfo;
    }

    public void setCarsInfo(CarsInfo carsInfo) {
        this.carsInfo = carsInfo;
    }
}
