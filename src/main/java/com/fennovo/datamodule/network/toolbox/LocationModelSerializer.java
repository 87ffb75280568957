/*
 * A Gson adapter that writes a LocationModel as a two-element JSON array, longitude first,
 * matching what LocationModelDeserializer reads back.
 */
package com.fennovo.datamodule.network.toolbox;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.dorrolor.domainmodule.model.LocationModel;

import java.lang.reflect.Type;

/**
 * Writes a location model as a [longitude, latitude] array.
 */
public class LocationModelSerializer implements JsonSerializer<LocationModel> {
    @Override
    public JsonElement serialize(LocationModel src, Type typeOfSrc, JsonSerializationContext context) {
        final JsonArray array = new JsonArray();
        // The order here is what a reader depends on: latitude 50.4 and longitude 30.5 become
        // [30.5, 50.4].
        array.add(src.getLongitude());
        array.add(src.getLatitude());
        return array;
    }
}
