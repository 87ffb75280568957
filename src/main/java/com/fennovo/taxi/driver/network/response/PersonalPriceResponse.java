/*
 * Wraps the PersonalPrice model from this app's own model package, parsed by Gson from the
 * "result" key, with a getter and setter for that single reference.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.fennovo.taxi.driver.model.PersonalPrice;

@SuppressWarnings({"WeakerAccess", "unused"})
public class PersonalPriceResponse extends BaseResponse {

    @SerializedName("result")
    private PersonalPrice personalPrice;

    public PersonalPrice getPersonalPrice() {
        return personalPrice;
    }

    public void setPersonalPrice(PersonalPrice personalPrice) {
        this.personalPrice = personalPrice;
    }
}
