/*
 * Turns a geocoder JSON reply into an AutoCompleteResponse holding a list of AddressNameYandex
 * entries. parse() creates a fresh response, lets the base class read the raw string, and then
 * walks response → GeoObjectCollection → featureMember. For each member it reads the display name,
 * country, locality and coordinates. Only entries with a non-empty name are kept. setCurrentCity
 * only stores the given value on the instance.
 */
package com.fennovo.datamodule.network.client.parser;

import android.text.TextUtils;

import com.fennovo.datamodule.network.client.response.AutoCompleteResponse;
import com.dorrolor.domainmodule.model.Location;
import com.dorrolor.domainmodule.model.PlaceVendor;
import com.dorrolor.domainmodule.model.util.AddressName;
import com.dorrolor.domainmodule.model.util.AddressNameYandex;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AutoCompleteYandexParser extends BaseParser<AutoCompleteResponse> implements
        AutoCompleteParserInterface {

    /**
     * Holds the value passed to setCurrentCity.
     */
    String currentCity;

    @Override
    public void parse(String response) {

        // A new response object is made on every call, so entries from an earlier parse never leak
        // into this result.
        mResponse = new AutoCompleteResponse();

        super.parse(response);

        ArrayList<AddressName> addressNameList = new ArrayList<>();


        // optJSONObject and optJSONArray return null for a missing key, so a missing level
        // leaves the list empty.
        JSONObject jsonObject = mRootJsonObject == null ? null : mRootJsonObject.optJSONObject("response");
        JSONObject geoObjectCollection = jsonObject == null ? null : jsonObject.optJSONObject("GeoObjectCollection");
        JSONArray predictions = geoObjectCollection == null ? null : geoObjectCollection.optJSONArray("featureMember");
        // Treating a missing featureMember array as empty lets the loop below run zero times, so
        // the result is an empty list rather than null.
        if (predictions == null) {
            predictions = new JSONArray();
        }

        for (int i = 0; i < predictions.length(); i++) {
            AddressName addressName;
            Location location = null;
            String mainAddress = null;
            String city = null;
            String country = null;
            String description = null;

            JSONObject jsonObjectFeatureMember = predictions.optJSONObject(i);

            // Each iteration starts from blank locals, so a null array element yields no location,
            // city or country and is later skipped because description stays null.
            addressName = new AddressNameYandex();

            if (jsonObjectFeatureMember != null) {
                JSONObject jsonObjectGeoObject = jsonObjectFeatureMember.optJSONObject("GeoObject");
                JSONObject jsonObjectMetaDataProperty = jsonObjectGeoObject.optJSONObject("metaDataProperty");
                JSONObject jsonObjectGeocoderMetaData = jsonObjectMetaDataProperty.optJSONObject("GeocoderMetaData");

                // optString returns an empty string, not null, when a key is absent.
                String mainText = jsonObjectGeocoderMetaData.optString("name");

                // The GeoObject name becomes the entry's address text; it is non-null whenever the
                // member exists, since optString never returns null.
                description = jsonObjectGeoObject.optString("name");

                JSONObject jsonObjectAddressDetails = jsonObjectGeocoderMetaData.optJSONObject("AddressDetails");
                JSONObject jsonObjectCountry = jsonObjectAddressDetails.optJSONObject("Country");
                country = jsonObjectCountry.optString("CountryName");
                String CountryNameCode = jsonObjectCountry.optString("CountryNameCode");
                // The locality can sit at three depths:
                // Country/AdministrativeArea/SubAdministrativeArea/Locality,
                // Country/AdministrativeArea/Locality, or Country/Locality. The nested checks try
                // them in that order, and city stays null if none is present.
                JSONObject jsonObjectAdministrativeArea = jsonObjectCountry.optJSONObject("AdministrativeArea");
                if (jsonObjectAdministrativeArea != null) {
                    JSONObject jsonObjectSubAdministrativeArea = jsonObjectAdministrativeArea.optJSONObject("SubAdministrativeArea");
                    if (jsonObjectSubAdministrativeArea != null) {
                        JSONObject jsonObjectLocality = jsonObjectSubAdministrativeArea.optJSONObject("Locality");
                        if (jsonObjectLocality != null) {
                            city = jsonObjectLocality.optString("LocalityName");
                        }
                    } else {
                        JSONObject jsonObjectLocality = jsonObjectAdministrativeArea.optJSONObject("Locality");
                        if (jsonObjectLocality != null) {
                            city = jsonObjectLocality.optString("LocalityName");
                        }
                    }
                } else {
                    JSONObject jsonObjectLocality = jsonObjectCountry.optJSONObject("Locality");
                    if (jsonObjectLocality != null) {
                        city = jsonObjectLocality.optString("LocalityName");
                    }
                }

                // "pos" holds two space-separated numbers, longitude first. For example, "37.62
                // 55.75" gives lng 37.62 and lat 55.75, which are then passed to Location as (lat,
                // lng).
                String pointStr = jsonObjectGeoObject.optJSONObject("Point").optString("pos");
                String[] pointStrArray = pointStr.split(" ");
                double lng = Double.parseDouble(pointStrArray[0]);
                double lat = Double.parseDouble(pointStrArray[1]);

                location = new Location(lat, lng);
            }

            if (description != null) {
                addressName = new AddressNameYandex();

                addressName.setAddress(description);
                addressName.setLocation(location);

                if (!TextUtils.isEmpty(mainAddress)) {
                    addressName.setCity(mainAddress);
                }
                // The city found above is stored as the main address.
                addressName.setMainAddress(city);

                if (!TextUtils.isEmpty(country)) {
                    addressName.setCountry(country);
                }
                addressName.setAddress(description);
                // Since this setter runs after the conditional one above, the locality is the city
                // value the entry ends up with.
                addressName.setCity(city);
                addressName.setPlaceVendor(PlaceVendor.YANDEX);
                // An entry whose name came back as an empty string is dropped, so blank rows never
                // reach the list.
                if (!TextUtils.isEmpty(description) || !TextUtils.isEmpty(mainAddress)) {
                    addressNameList.add(addressName);
                }
            }
        }

        // The list is set even when empty, so callers get an empty list rather than a missing
        // result.
        mResponse.setResultList(addressNameList);
    }

    @Override
    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }
}
