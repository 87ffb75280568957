/*
 * Reads a geocoding reply whose top level has "status" and "results" and fills a
 * GeoCodeAddressResponse with a short street address, location, locality and country taken from
 * the first result. Address components are scanned by type to pick out the route, street number,
 * locality and country. The short address is then built from route plus number, or trimmed from
 * formatted_address around the city name when there is no route. setCurrentCity and setLocation
 * must be called before parse to affect the outcome.
 */
package com.fennovo.datamodule.network.client.parser;

import android.text.TextUtils;

import com.fennovo.datamodule.network.client.response.GeoCodeAddressResponse;
import com.dorrolor.domainmodule.model.Location;

import org.json.JSONArray;
import org.json.JSONObject;

public class GeoCodeAddressParser extends BaseParser<GeoCodeAddressResponse>
        implements GeoCodeParser {

    private String currentCity;
    /**
     * The default (0, 0) location, or whatever setLocation supplied, is what gets returned unless
     * the no-route branch reads coordinates from the reply.
     */
    private Location location = new Location(0, 0);

    @Override
    public void parse(String response) {

        mResponse = new GeoCodeAddressResponse();

        super.parse(response);

        // An invalid reply or a status other than "OK" leaves the address as an empty string, with
        // city and country null.
        String address = "";
        String city = null;
        String country = null;

        if (!hasValidJsonObject()) {
            logInvalidResponseError();
        } else {
            String status = mRootJsonObject.optString("status");
            if (status != null && status.equals("OK")) {
                JSONArray results = mRootJsonObject.optJSONArray("results");
                JSONObject firstResult = results.optJSONObject(0);
                JSONArray addressComponents = firstResult.optJSONArray("address_components");

                String number = null;
                String route = "";
                // Reset to null so the later branches can tell whether any component was visited.
                address = null;
                // Scanning stops early once both city and country are known; route and number are
                // only picked up from components reached before that point.
                for (int i = 0; i < addressComponents.length() && (city == null || country == null); i++) {
                    JSONObject jsonObject = addressComponents.optJSONObject(i);
                    JSONArray jsonArrayTypes = jsonObject.optJSONArray("types");

                    for (int k = 0; k < jsonArrayTypes.length(); k++) {
                        String type = jsonArrayTypes.optString(k);
                        if (type != null && type.equals("route")) {
                            route = jsonObject.optString("long_name");
                        }
                        if (type != null && type.equals("street_number")) {
                            // The number is stored with a leading ", ", so route "Main St" and
                            // number "12" join as "Main St, 12".
                            number = ", " + jsonObject.optString("long_name");
                        }
                        if (type != null && type.equals("locality")) {
                            // The first locality seen wins; later ones are ignored.
                            if (city == null) {
                                city = jsonObject.optString("long_name");
                            }
                        }
                        if (type != null && type.equals("country")) {
                            if (country == null) {
                                country = jsonObject.optString("long_name");
                            }
                        }
                    }

                    // formatted_address is re-read on every pass, so after the loop it is non-null
                    // only if at least one component was visited.
                    address = firstResult.optString("formatted_address");
                }

                if (TextUtils.isEmpty(route)) {
                    if(city != null && address != null){
                        int cityIndex;
                        // Trace with address "Park Lane, Springfield, Land" and city
                        // "Springfield", found at index 11. If currentCity is set and differs from
                        // the city, the cut goes after the city, giving "Park Lane, Springfield".
                        // Otherwise the else branch cuts 2 before it, which drops the ", " and
                        // gives "Park Lane".
                        if(currentCity != null && !city.equals(currentCity)) {
                            int cityStringLength = city.length();
                            int foundIndex = address.indexOf(city);
                            cityIndex = foundIndex < 0 ? -1 : foundIndex + cityStringLength;
                        } else {
                            cityIndex =  address.indexOf(city) - 2;
                        }
                        // A city that is absent or at the start gives an index of 0 or below, and
                        // the address then falls back to route, which is empty in this branch.
                        if(cityIndex > 0) {
                            address = address.substring(0, cityIndex);
                        } else {
                            address = route;
                        }

                        // Coordinates are taken from the reply only in this no-route case;
                        // elsewhere the preset location is returned.
                        JSONObject jsonLocation = firstResult.optJSONObject("geometry").optJSONObject("location");

                        double lng = jsonLocation.optDouble("lng");
                        double lat = jsonLocation.optDouble("lat");

                         location = new Location(lat, lng);
                    } else if(address == null){
                        address = route;
                    }

                } else {
                    // With a route, the formatted address is replaced entirely by route plus the
                    // optional number.
                    if (number != null) {
                        address = route + number;
                    } else {
                        address = route;
                    }
                }
            }
        }

        mResponse.setResultAddress(address);
        mResponse.setLocation(location);
        mResponse.setLocality(city);
        mResponse.setCountry(country);
    }

    @Override
    public void setCurrentCity(String currentCity){
        this.currentCity = currentCity;
    }

    @Override
    public void setLocation(Location location){
        this.location = location;
    }
}
