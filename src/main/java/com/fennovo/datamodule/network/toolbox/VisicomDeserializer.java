/*
 * Parses a Visicom address reply into a VisicomAddressResponse holding a list of VisicomFeature
 * objects. If the reply has a "features" array, each element becomes one feature, in order. If it
 * has no such array but has a "type" key, the whole object is read as a single feature. Otherwise
 * the list stays empty. A private Gson decodes the features, with LocationDeserializer registered
 * so Location fields are read from [longitude, latitude] arrays.
 */
package com.fennovo.datamodule.network.toolbox;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.fennovo.datamodule.network.response.VisicomAddressResponse;
import com.dorrolor.domainmodule.model.Location;
import com.dorrolor.domainmodule.model.visicom.VisicomFeature;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VisicomDeserializer implements JsonDeserializer<VisicomAddressResponse> {
    /**
     * This is its own Gson instead of the passed context, so Location fields inside a feature
     * always go through LocationDeserializer. It is built once per deserializer instance.
     */
    private Gson gson = new GsonBuilder().registerTypeAdapter(Location.class, new LocationDeserializer()).create();

    @Override
    public VisicomAddressResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final List<VisicomFeature> variants = new ArrayList<>();
        final VisicomAddressResponse response = new VisicomAddressResponse();
        final JsonObject object = json.getAsJsonObject();
        final JsonArray addresses = object.getAsJsonArray("features");
        // When "features" is present, the top-level "type" is never checked; e.g. a collection of
        // three features yields three entries. A non-object input makes Gson throw earlier, at
        // getAsJsonObject.
        if (addresses != null) {
            for (JsonElement jsonElement : addresses) {
                final JsonObject name = jsonElement.getAsJsonObject();
                final VisicomFeature variant = gson.fromJson(name, VisicomFeature.class);
                variants.add(variant);
            }
        } else if (object.get("type") != null) {
            // A single feature instead of a feature collection
            final VisicomFeature variant = gson.fromJson(object, VisicomFeature.class);
            variants.add(variant);
        }
        // The list is set even when it is empty, so a reply with neither "features" nor "type"
        // gives an empty address list, not a null one.
        response.setAddresses(variants);
        return response;
    }
}
