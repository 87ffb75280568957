/*
 * Extracts the locality name and the formatted address from the first result of a geocoding reply
 * that has "status" and "results", and stores them as current city and address in a
 * MyAdministrativeAreaResponse. Both stay empty strings when the reply is invalid or the status is
 * not "OK".
 */
package com.fennovo.datamodule.network.client.parser;

import com.fennovo.datamodule.network.client.response.MyAdministrativeAreaResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyAdministrativeAreaParser extends BaseParser<MyAdministrativeAreaResponse> {

    @Override
    public void parse(String response) {

        mResponse = new MyAdministrativeAreaResponse();

        super.parse(response);

        String address = "";
        String currentCity = "";

        if (!hasValidJsonObject()) {
            logInvalidResponseError();
        } else {
            String status = mRootJsonObject.optString("status");
            if (status != null && status.equals("OK")) {
                JSONArray results = mRootJsonObject.optJSONArray("results");
                JSONObject jsonObject = results.optJSONObject(0);
                JSONArray addressComponents = jsonObject.optJSONArray("address_components");

                // Every component is scanned with no early exit, so if several are typed
                // "locality" the last one wins.
                for (int i = 0; i < addressComponents.length(); i++) {
                    JSONObject addressComponent = addressComponents.optJSONObject(i);
                    JSONArray jsonArrayTypes = addressComponent.optJSONArray("types");
                    for (int k = 0; k < jsonArrayTypes.length(); k++) {
                        String type = jsonArrayTypes.optString(k);
                        if (type != null && type.equals("locality")) {
                            currentCity = addressComponent.optString("long_name");
                        }
                    }
                }
                // The full formatted_address of the first result is kept unshortened.
                address = jsonObject.optString("formatted_address");
            }
        }

        mResponse.setCurrentCity(currentCity);
        mResponse.setAddress(address);
    }
}
