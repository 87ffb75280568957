/*
 * Keeps the driver's chosen country and the known country list on disk through
 * SerializationService, and keeps the driver's last location as two floats in private
 * SharedPreferences. The single instance is created lazily by getInstance. getCountry reads
 * through an in-memory cache: first the cached field, then the serialized file, and finally the
 * country flagged as default in the stored list. The location is saved one coordinate at a time,
 * and getLocation returns null until both coordinates are stored.
 */
package com.fennovo.taxi.driver.services;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.maps.model.LatLng;
import com.dorrolor.domainmodule.model.Country;
import com.fennovo.taxi.driver.TaxiApplication;

import java.util.ArrayList;

public class CountryLocationService {
    private static CountryLocationService instance;
    private SerializationService mSerializationService;

    public static final String SHARED_PREFS_NAME = "shared_prefs_driver_loc";
    public static final String SHARED_PREFS_LATITUDE = "shared_prefs_latitude";
    public static final String SHARED_PREFS_LONGITUDE = "shared_prefs_longitude";
    private static final String COUNTRY_FILE = "country_file";
    private static final String COUNTRY_LIST_FILE = "country_list_file";

    /**
     * In-memory copy of the selected country, filled by the first successful getCountry read or by
     * saveCountry.
     */
    private Country country;

    private CountryLocationService() {
        mSerializationService = SerializationService.getInstance();
    }

    public static CountryLocationService getInstance() {
        if (instance == null) {
            instance = new CountryLocationService();
        }
        return instance;
    }

    public ArrayList<Country> getCountriesList() {
        return (ArrayList<Country>) mSerializationService.getSerializedModel(COUNTRY_LIST_FILE);
    }

    public void setCountriesList(ArrayList<Country> countries) {
        mSerializationService.serializeModel(COUNTRY_LIST_FILE, countries);
    }

    /**
     * A null read from the file is not cached, so every later call tries the file again before
     * falling back to the default.
     */
    public Country getCountry () {
        if (country == null) {
            country = (Country) mSerializationService.getSerializedModel(COUNTRY_FILE);
        }

        if (country == null) {
            return getDefaultCountry();
        } else {
            return country;
        }
    }

    /**
     * The cache is updated before the write, so getCountry returns this value without reading the
     * file back.
     */
    public void saveCountry(Country mCountry) {
        this.country = mCountry;
        mSerializationService.serializeModel(COUNTRY_FILE, this.country);
    }

    /**
     * Returns the first country in the stored list whose isDefault flag is set, or null when no
     * list is stored or none is flagged.
     */
    public Country getDefaultCountry() {
        if (getCountriesList() != null) {
            for (Country country : getCountriesList()) {
                if (country.isDefault()) {
                    return country;
                }
            }
        }

        return null;
    }

    private SharedPreferences getSharedPreferences() {
        return TaxiApplication.getAppContext().getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * -1 is the default for a missing key, so either coordinate equal to -1 makes the result null;
     * for example, a stored latitude 55.75 with no longitude gives null.
     */
    public LatLng getLocation() {
        return (getLatitude() != -1 && getLongitude() != -1) ? new LatLng(getLatitude(), getLongitude()) : null;
    }

    /**
     * The point must not be null, and each double is narrowed to float before it is stored.
     */
    public void setLocation(LatLng point) {
        setLatitude((float) point.latitude);
        setLongitude((float) point.longitude);
    }

    private float getLatitude() {
        return getSharedPreferences().getFloat(SHARED_PREFS_LATITUDE, -1f);
    }

    private void setLatitude(float latitude) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // commit writes synchronously, so the value is on disk when this method returns.
        editor.putFloat(SHARED_PREFS_LATITUDE, latitude).commit();
    }

    private float getLongitude() {
        return getSharedPreferences().getFloat(SHARED_PREFS_LONGITUDE, -1f);
    }

    private void setLongitude(float longitude) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putFloat(SHARED_PREFS_LONGITUDE, longitude).commit();
    }
}
