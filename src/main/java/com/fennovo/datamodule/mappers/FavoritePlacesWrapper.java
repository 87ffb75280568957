/*
 * Gson target pairing the place templates read from "place" with the places read from "list".
 */
package com.fennovo.datamodule.mappers;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.Place;
import com.dorrolor.domainmodule.model.util.FavoritePlaceTemplate;

import java.util.ArrayList;

public class FavoritePlacesWrapper {

    @SerializedName("place")
    private ArrayList<FavoritePlaceTemplate> templates;

    @SerializedName("list")
    private ArrayList<Place> favoritePlaces;
}
