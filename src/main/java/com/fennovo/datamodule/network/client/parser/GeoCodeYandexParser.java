/*
 * Reads the first featureMember of a geocoder reply into a GeoCodeAddressResponse. The address
 * comes from the GeoObject name. City and country are the first two comma-separated parts of its
 * description, and the location comes from its "pos" string. When the reply is invalid or has no
 * members, the preset location is returned with an empty address and null city and country.
 */
package com.fennovo.datamodule.network.client.parser;

import android.text.TextUtils;

import com.fennovo.datamodule.network.client.response.GeoCodeAddressResponse;
import com.dorrolor.domainmodule.model.Location;

import org.json.JSONArray;
import org.json.JSONObject;

public class GeoCodeYandexParser extends BaseParser<GeoCodeAddressResponse> implements GeoCodeParser {

    private String currentCity;
    /**
     * Returned as-is unless a feature member supplies coordinates; setLocation replaces it before
     * parsing.
     */
    private Location location = new Location(0, 0);

    @Override
    public void parse(String response) {

        mResponse = new GeoCodeAddressResponse();

        super.parse(response);

        String address = null;
        String city = null;
        String country = null;

        if (!hasValidJsonObject()) {
            logInvalidResponseError();
        } else {
            JSONObject response1 = mRootJsonObject.optJSONObject("response");

            if (response1 != null) {
                JSONObject jsonObjectGeoObjectCollection = response1.optJSONObject("GeoObjectCollection");
                JSONArray featureMember = jsonObjectGeoObjectCollection.optJSONArray("featureMember");

                // Only the first member is used; optJSONObject gives null for an empty array,
                // which skips all extraction.
                JSONObject jsonObjectFeatureMember = featureMember.optJSONObject(0);

                if (jsonObjectFeatureMember != null) {
                    JSONObject jsonObjectGeoObject = jsonObjectFeatureMember.optJSONObject("GeoObject");

                    address = jsonObjectGeoObject.optString("name");

                    String description = jsonObjectGeoObject.optString("description");
                    // A description like "Springfield, Land" yields city "Springfield" and country
                    // "Land". With a single part, reading index 1 throws, and both city and
                    // country are set to empty strings.
                    String[] descriptionStr = description.split(", ");
                    try {
                        city = descriptionStr[0];
                        country = descriptionStr[1];
                    } catch (Exception e) {
                        e.printStackTrace();
                        city = "";
                        country = "";
                    }

                    if (city != null) {
                            // Same "lng lat" order as in the autocomplete parser: the first number
                            // is longitude.
                            String pointStr = jsonObjectGeoObject.optJSONObject("Point").optString("pos");
                            String[] pointStrArray = pointStr.split(" ");
                            double lng = Double.parseDouble(pointStrArray[0]);
                            double lat = Double.parseDouble(pointStrArray[1]);
                            location = new Location(lat, lng);
                    }
                }
            }
        }

        // Null or empty names are normalised to an empty string so the response address is never
        // null.
        if (!TextUtils.isEmpty(address)) {
            mResponse.setResultAddress(address);
        } else {
            mResponse.setResultAddress("");
        }
        mResponse.setLocation(location);
        mResponse.setLocality(city);
        mResponse.setCountry(country);
    }

    @Override
    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    @Override
    public void setLocation(Location location) {
        this.location = location;
    }
}
