/*
 * Extends BaseResponse and reads the JSON "result" object into a single Place. The accessors only
 * pass that reference through, and it is null when "result" is missing.
 */
package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.Place;

public class FavoritePlaceResponse extends BaseResponse {
    @SerializedName("result")
    private Place favoritePlace;

    public Place getFavoritePlace() {
        return favoritePlace;
    }

    public void setFavoritePlace(Place favoritePlace) {
        this.favoritePlace = favoritePlace;
    }
}
