/*
 * Fills a MyAdministrativeAreaResponse with country code, locality and address from a geocoder
 * reply, walking featureMember entries in order. Each field of the response is written only while
 * it is still empty, so the first member that provides a value decides it. The loop ends early
 * once one member supplies all three.
 */
package com.fennovo.datamodule.network.client.parser;

import android.text.TextUtils;

import com.fennovo.datamodule.network.client.response.MyAdministrativeAreaResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyAdministrativeAreaYandexParser extends BaseParser<MyAdministrativeAreaResponse> {

    @Override
    public void parse(String response) {

        mResponse = new MyAdministrativeAreaResponse();

        super.parse(response);

        if (hasValidJsonObject()) {
            JSONObject jsonObjectResponse = mRootJsonObject.optJSONObject("response");
            JSONObject jsonObjectGeoObjectCollection = jsonObjectResponse == null ? null : jsonObjectResponse.optJSONObject("GeoObjectCollection");
            JSONArray featureMember = jsonObjectGeoObjectCollection == null ? null : jsonObjectGeoObjectCollection.optJSONArray("featureMember");
            // If any level of response → GeoObjectCollection → featureMember is missing, the error
            // is logged and the response stays as freshly created.
            if (featureMember == null) {
                logInvalidResponseError();
                return;
            }

            // Declared outside the loop, so a member without AddressDetails or a locality keeps
            // the values found for the previous member.
            String countryCode = "";
            String address = "";
            String locality = "";

            for (int i = 0; i < featureMember.length(); i++) {
                JSONObject jsonObjectFeatureMember = featureMember.optJSONObject(i);
                if(jsonObjectFeatureMember != null) {
                    JSONObject jsonObjectGeoObject = jsonObjectFeatureMember.optJSONObject("GeoObject");
                    JSONObject jsonObjectMetaDataProperty = jsonObjectGeoObject.optJSONObject("metaDataProperty");
                    JSONObject jsonObjectGeocoderMetaData = jsonObjectMetaDataProperty.optJSONObject("GeocoderMetaData");

                    address = jsonObjectGeoObject.optString("name");

                    JSONObject jsonObjectAddressDetails = jsonObjectGeocoderMetaData.optJSONObject("AddressDetails");

                    if (jsonObjectAddressDetails != null) {
                        JSONObject jsonObjectCountry = jsonObjectAddressDetails.optJSONObject("Country");

                        // The country field receives the country code, not the country name.
                        countryCode = jsonObjectCountry.optString("CountryNameCode");
                        JSONObject jsonObjectAdministrativeArea = jsonObjectCountry.optJSONObject("AdministrativeArea");


                        // Locality is read only from the
                        // AdministrativeArea/SubAdministrativeArea/Locality path; the shallower
                        // paths the autocomplete parser accepts are not checked here.
                        if (jsonObjectAdministrativeArea != null) {
                            JSONObject jsonObjectSubAdministrativeArea = jsonObjectAdministrativeArea.optJSONObject("SubAdministrativeArea");
                            if (jsonObjectSubAdministrativeArea != null) {
                                JSONObject jsonObjectLocality = jsonObjectSubAdministrativeArea.optJSONObject("Locality");
                                if (jsonObjectLocality != null) {
                                    locality = jsonObjectLocality.optString("LocalityName");
                                }
                            }
                        }
                    }

                }
                // Write-once per field: a later member cannot overwrite a non-empty value, and an
                // empty value can be replaced by a later non-empty one.
                if(TextUtils.isEmpty(mResponse.getCountry())){
                    mResponse.setCountry(countryCode);
                }
                if(TextUtils.isEmpty(mResponse.getCurrentCity())){
                    mResponse.setCurrentCity(locality);
                }
                if(TextUtils.isEmpty(mResponse.getAddress())){
                    mResponse.setAddress(address);
                }
                // Stops as soon as the current locals hold all three values.
                if(!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(locality) && !TextUtils.isEmpty(address)){
                    break;
                }
            }
        } else {
            logInvalidResponseError();
        }

    }
}
