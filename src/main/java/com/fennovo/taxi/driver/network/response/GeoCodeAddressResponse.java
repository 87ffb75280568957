/*
 * Holds one geocoded point and, unlike the Gson replies beside it, carries no serialized names:
 * each field is set one by one through its setter by the parser. Only the address has a getter
 * here, while locality, country and location are write-only in this class.
 */
package com.fennovo.taxi.driver.network.response;

import com.fennovo.datamodule.network.client.BaseResponse;
import com.google.android.gms.maps.model.LatLng;

/**
 * A geocoded point: its address, locality, country and position, filled by GeoCodeAddressParser.
 */
public class GeoCodeAddressResponse extends BaseResponse {

    private String resultAddress;
    private String locality;
    private String country;
    private LatLng location;

    public String getResultAddress() {
        return resultAddress;
    }

    public void setResultAddress(String resultAddress) {
        this.resultAddress = resultAddress;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }
}
