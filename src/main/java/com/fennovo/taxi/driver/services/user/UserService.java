/*
 * Persisted getters load a value by key and cast it to the type of the default, and setters save
 * under the same key. A key must therefore always hold one type for the cast to hold, for example
 * an int for key_orientation. Dates are milliseconds and default to -1 for the poke and seat dates
 * but to the current time for the phone date. The balance and blocking checks are derived from a
 * Driver.
 */
package com.fennovo.taxi.driver.services.user;

import android.text.TextUtils;
import android.util.Log;

import com.fennovo.taxi.driver.model.NavigatorApp;
import com.fennovo.taxi.driver.services.SerializationService;
import com.dorrolor.domainmodule.model.Driver;

import java.util.Date;

/**
 * Singleton for user display preferences. state, pendingFlag and the current driver live only in
 * memory, and other values go through SerializationService with a default per key.
 */
public class UserService {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static UserService instance;
    /**
     * Because it is never saved, this is 0 again after every process start.
     */
    public int state = 0;
    public boolean pendingFlag = false;
    private Driver currentUser;

    public static UserService getInstance() {
        if (instance == null) {
            instance = new UserService();
        }
        return instance;
    }

    public int getState() {
        return state;
    }

    /**
     * Returns -1 until setPokeDate stores a value.
     */
    public long getPokeDate() {
        return (long) SerializationService.getInstance().load("file_poke_date", (long) -1);
    }

    /**
     * Without a stored value, the default is the time of the call, so each call returns a new
     * "now" until setPhoneDate stores a value.
     */
    public long getPhoneDate() {
        return (long) SerializationService.getInstance().load("file_phone_date", new Date().getTime());
    }

    public NavigatorApp getNavigatorApp() {
        return SerializationService.getInstance().load("key_navigator_app", NavigatorApp.GOOGLE);
    }

    public int getOrientation() {
        return (int) SerializationService.getInstance().load("key_orientation", 2);
    }

    /**
     * Returns -1 until setSeatDate stores a value, the same as the poke date.
     */
    public long getSeatDate() {
        return (long) SerializationService.getInstance().load("file_seat_date", (long) -1);
    }

    public int getTextSizeMode() {
        return (int) SerializationService.getInstance().load("key_text_size_mode", 1);
    }

    /**
     * Defaults are off for the widget, driver-on-map, map mode and night mode, and on for the
     * button state.
     */
    public boolean isAppWidgetEnabled() {
        return (boolean) SerializationService.getInstance().load("key_app_widget_status", false);
    }

    public boolean isButtonEnabled() {

        return (boolean) SerializationService.getInstance().load("key_button_state", true);
    }



    public boolean isDriverOnMap() {
        return (boolean) SerializationService.getInstance().load("key_driver_on_map", false);
    }

    public boolean isMapMode() {
        return (boolean) SerializationService.getInstance().load("key_map_mode", false);
    }
    public boolean isNightMode() {
        return (boolean) SerializationService.getInstance().load("key_night_mode", false);
    }

    /**
     * Double.compare orders -0.0 below 0.0 and NaN above every number. So a balance of -0.0 counts
     * as negative, while NaN does not.
     */
    public boolean hasNegativeBalance(Driver driver) {
        double balance = driver.getAccountBalance();
        return Double.compare(balance, 0d) < 0;
    }

    public void setAppWidgetEnabled(boolean mode) {
        SerializationService.getInstance().save("key_app_widget_status", mode);
    }

    /**
     * Only logs mode under the BUTTON tag; nothing is stored, so isButtonEnabled does not change.
     */
    public void logButtonState (boolean mode) {
        Log.d("BUTTON", String.valueOf(mode));
    }

    public void setDriverOnMap(boolean onMap) {
        SerializationService.getInstance().save("key_driver_on_map", onMap);
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPokeDate(long pokeDate) {
        SerializationService.getInstance().save("file_poke_date", pokeDate);
    }

    public void setPhoneDate(long phoneDate) {
        SerializationService.getInstance().save("file_phone_date", phoneDate);
    }

    public void setMapMode(boolean mapMode) {
        SerializationService.getInstance().save("key_map_mode", mapMode);
    }

    public void setNavigatorApp(NavigatorApp navigatorApp) {
        SerializationService.getInstance().save("key_navigator_app", navigatorApp);
    }

    public void setNightMode(boolean nightMode) {
        SerializationService.getInstance().save("key_night_mode", nightMode);
    }

    public void setOrientation(int orientation) {
        SerializationService.getInstance().save("key_orientation", orientation);
    }

    public void setSeatDate(long seatDate) {
        SerializationService.getInstance().save("file_seat_date", seatDate);
    }
    public void setTextSizeMode(int mode) {
        SerializationService.getInstance().save("key_text_size_mode", mode);
    }

    /** 2 follows the screen size (tablet layout on large screens), 1 is the phone layout. */
    public int getLayoutMode() {
        return (int) SerializationService.getInstance().load("key_layout_mode", 2);
    }

    public void setLayoutMode(int mode) {
        SerializationService.getInstance().save("key_layout_mode", mode);
    }

    /** True while orders are searched around a point the driver picked instead of the position. */
    public boolean isPointSearch() {
        return (boolean) SerializationService.getInstance().load("key_point_search", false);
    }

    public void setPointSearch(boolean pointSearch) {
        SerializationService.getInstance().save("key_point_search", pointSearch);
    }

    /** The signed-in driver as DriverModuleImpl last applied it, or null before that. */
    public Driver getCurrentUser() {
        return currentUser;
    }

    /**
     * Passing null clears the driver. After that, getCurrentUserId returns null and
     * isUserBalanceNegative returns false.
     */
    public void setCurrentUser(Driver driver) {
        currentUser = driver;
    }

    /**
     * Null when no driver has been set.
     */
    public String getCurrentUserId() {
        Driver driver = getCurrentUser();
        return driver != null ? driver.getId() : null;
    }

    /**
     * Returns false, rather than throwing, when no driver is set.
     */
    public boolean isUserBalanceNegative() {
        Driver driver = getCurrentUser();
        return driver != null && hasNegativeBalance(driver);
    }

    /** A driver the service discarded (with a discard reason) gets no orders. */
    public boolean isDriverBlocked(Driver driver) {
        return driver != null && !TextUtils.isEmpty(driver.getDiscardReason());
    }

}
