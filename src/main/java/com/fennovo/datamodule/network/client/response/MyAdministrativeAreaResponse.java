package com.fennovo.datamodule.network.client.response;

/**
 * The city and address of the driver's own position, filled by the administrative-area parsers.
 */
public class MyAdministrativeAreaResponse {
    private String currentCity;
    private String address;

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
}
