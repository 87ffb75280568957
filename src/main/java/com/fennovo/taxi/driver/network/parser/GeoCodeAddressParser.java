/*
 * Turns a geocoding JSON reply into a GeoCodeAddressResponse. From the first result it takes the
 * locality, the country, the street part of the formatted address and the coordinates. One
 * response object is created in the constructor, and each parseAddress call overwrites and returns
 * that same object. With no input, or with a status other than OK, the result has an empty
 * address, null locality and country, and the position (0, 0).
 */
package com.fennovo.taxi.driver.network.parser;

import com.google.android.gms.maps.model.LatLng;
import com.fennovo.taxi.driver.network.response.GeoCodeAddressResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class GeoCodeAddressParser extends BaseParser<GeoCodeAddressResponse> {

    public GeoCodeAddressParser() {
        response = new GeoCodeAddressResponse();
    }

    public GeoCodeAddressResponse parseAddress(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
        String locality = null;
        String country;
        String address = "";
        double lng = 0;
        double lat = 0;

        // This (0, 0) position is kept unless both a locality and an address are found.
        LatLng location = new LatLng(lat, lng);

        if (!hasJsonObject()) {
            logParseError();
            country = null;
        } else {
            String status = jsonObject.optString("status");
            if (status != null && status.equals("OK")) {

                JSONObject result = jsonObject.optJSONArray("results").optJSONObject(0);

                JSONArray addressComponents = result.optJSONArray("address_components");
                country = null;
                String route = "";
                address = null;
                // Stops as soon as both locality and country are found
                for (int i = 0; i < addressComponents.length() && (locality == null || country == null); i++) {

                    JSONObject component = addressComponents.optJSONObject(i);
                    JSONArray types = component.optJSONArray("types");

                    for (int j = 0; j < types.length(); j++) {
                        String type = types.optString(j);
                        if (type != null) {
                            // Route is taken from any component typed route, and a later such
                            // component overwrites an earlier one.
                            if (type.equals("route")) {
                                route = component.optString("long_name");
                            }
                        }
                        if (type != null && type.equals("locality") && locality == null) {
                            locality = component.optString("long_name");
                        }

                        if (type != null && type.equals("country") && country == null) {
                            country = component.optString("long_name");
                        }
                    }
                    // This is set to the same value on each pass, so it stays null only when the
                    // component array is empty.
                    address = result.optString("formatted_address");
                }
                if (locality != null && address != null) {
                    // Cut the address right before the locality and its separator
                    int index = address.indexOf(locality) - 2;
                    // For "Main St 5, Springfield, USA" with locality Springfield, the index is 11
                    // - 2 = 9, giving "Main St 5". A locality at the very start, or one missing
                    // from the text, gives 0 or less, and the address falls back to the route.
                    if (index > 0) {
                        address = address.substring(0, index);
                    } else {
                        address = route;
                    }

                    // Coordinates are read only on this branch; otherwise the location stays (0,
                    // 0).
                    JSONObject location_Json = result.optJSONObject("geometry").optJSONObject("location");
                    lng = location_Json.optDouble("lng");
                    lat = location_Json.optDouble("lat");

                    location = new LatLng(lat, lng);
                } else if (address == null) {
                    address = route;
                }
            } else {
                country = null;
            }
        }
        ((GeoCodeAddressResponse) response).setResultAddress(address);
        ((GeoCodeAddressResponse) response).setLocation(location);
        ((GeoCodeAddressResponse) response).setLocality(locality);
        ((GeoCodeAddressResponse) response).setCountry(country);

        return (GeoCodeAddressResponse) response;
    }
}
