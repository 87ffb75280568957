package com.fennovo.datamodule.network.client.response;

/**
 * The city, address and country of the driver's own position, filled by the administrative-area parsers.
 */
public class MyAdministrativeAreaResponse {
    private String currentCity;
    private String address;
    private String country;

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
