/*
 * Gson calls serialize for each Location and gets a two-element JSON array of numbers instead of
 * an object with named fields.
 */
package com.fennovo.datamodule.network.toolbox;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.dorrolor.domainmodule.model.Location;

import java.lang.reflect.Type;

/**
 * Writes a location as a [longitude, latitude] array, the order LocationDeserializer reads.
 */
public class LocationSerializer implements JsonSerializer<Location> {
    @Override
    public JsonElement serialize(Location src, Type typeOfSrc, JsonSerializationContext context) {
        final JsonArray array = new JsonArray();
        // Longitude must come first, so Location(10.0, 20.0) is written as [20.0, 10.0].
        array.add(src.getLongitude());
        array.add(src.getLatitude());
        return array;
    }
}
