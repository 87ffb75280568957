/*
 * A Gson adapter that turns a [longitude, latitude] number array into a LocationModel. It reads
 * the array LocationModelSerializer writes, so a model survives a round trip.
 */
package com.fennovo.datamodule.network.toolbox;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.dorrolor.domainmodule.model.LocationModel;

import java.lang.reflect.Type;

/**
 * Reads a location model from a [longitude, latitude] array.
 */
public class LocationModelDeserializer implements JsonDeserializer<LocationModel> {
    @Override
    public LocationModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // For [30.5, 50.4], lat is 50.4 and lng is 30.5; the constructor takes latitude first.
        // Fewer than two elements, or a non-array, makes Gson throw.
        final double lat = json.getAsJsonArray().get(1).getAsDouble();
        final double lng = json.getAsJsonArray().get(0).getAsDouble();
        return new LocationModel(lat, lng);
    }
}
