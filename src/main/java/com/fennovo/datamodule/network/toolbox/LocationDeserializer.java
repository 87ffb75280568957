/*
 * A Gson adapter that builds a Location from a two-element JSON number array, reading the second
 * element as latitude and the first as longitude.
 */
package com.fennovo.datamodule.network.toolbox;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.dorrolor.domainmodule.model.Location;

import java.lang.reflect.Type;

/**
 * Reads a location from a [longitude, latitude] array.
 */
public class LocationDeserializer implements JsonDeserializer<Location> {
    @Override
    public Location deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Index 1 is read before index 0 because the array is [longitude, latitude]; e.g. [30.5,
        // 50.4] gives lat 50.4 and lng 30.5. A non-array input, or an array shorter than two,
        // makes Gson throw.
        final double lat = json.getAsJsonArray().get(1).getAsDouble();
        final double lng = json.getAsJsonArray().get(0).getAsDouble();
        return new Location(lat, lng);
    }
}
