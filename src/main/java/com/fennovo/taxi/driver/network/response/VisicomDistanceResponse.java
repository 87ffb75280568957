/*
 * Maps only an integer "distance" JSON key, without extending BaseResponse; a missing key leaves
 * 0.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "WeakerAccess"})
public class VisicomDistanceResponse {

    @SerializedName("distance")
    private int distance;

    public int getDistance() {
        return distance;
    }
}
