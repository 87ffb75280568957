/*
 * Extends BaseResponse and reads the "result" object into FavoritePlacesWrapper, a type from the
 * mappers package. getWrapper hands it on unchanged, and it is null when "result" is missing.
 */
package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.mappers.FavoritePlacesWrapper;
import com.fennovo.datamodule.network.client.BaseResponse;

public class FavoritePlacesResponse extends BaseResponse {
    @SerializedName("result")
    private FavoritePlacesWrapper wrapper;

    public FavoritePlacesWrapper getWrapper() {
        return wrapper;
    }

    public void setWrapper(FavoritePlacesWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
