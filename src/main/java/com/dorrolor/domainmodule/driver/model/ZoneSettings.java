/*
 * Holds per-zone settings that Gson fills from the JSON keys named in the SerializedName
 * annotations and that Java serialization can also store. Fields are read and written through
 * plain accessors with no checks except the two route-system setters, which reject null through
 * Kotlin's Intrinsics. A static Companion instance is created but carries no members.
 */
package com.dorrolor.domainmodule.driver.model;

import com.dorrolor.domainmodule.model.zonesettings.SearchSystem;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ZoneSettings implements Serializable {

    /**
     * Fixed so Java serialization does not derive a version id from the class shape; changing it
     * makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 5775178887435661606L;
    /**
     * Built once with a null marker through the public Companion constructor, which just delegates
     * to the private one.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Arrays are stored and handed out as-is by the accessors, so a caller editing a returned
     * array edits these settings.
     */
    @SerializedName(value = "zs_driver_catch_radius_arr")
    private double[] autosnapRadiuses;

    @SerializedName(value = "zs_driver_search_radius_arr")
    private double[] searchRadiuses;

    @SerializedName(value = "zs_android_zs_geo_arr")
    private List<? extends SearchSystem> searchSystems;

    /**
     * Boxed, so a missing key leaves null, which callers can tell apart from an explicit false.
     */
    @SerializedName(value = "zs_cus_bon_sys_en")
    private Boolean bonusSystemEnabled;

    @SerializedName(value = "zs_cus_bon_sys_avail_create_o")
    private Boolean issBonusSystemAvaible;

    /**
     * May be null when the key is absent; the getter passes the stored list through unchanged.
     */
    @SerializedName(value = "zs_tips")
    private List<Integer> tipsMass;

    /**
     * Primitive doubles stay 0.0 when their key is absent, so a zero price or distance cannot be
     * told apart from a missing one.
     */
    @SerializedName(value = "zs_boarding_price")
    private double boarding;

    @SerializedName(value = "zs_min_distance")
    private double minDistance;

    @SerializedName(value = "zs_taxom_en")
    private boolean isTaximeterEnabled;

    @SerializedName(value = "zs_taxom_tarif_distance")
    private double taximeterDistanceTariff;

    @SerializedName(value = "zs_taxom_tarif_stay")
    private double taximeterStayTariff;

    @SerializedName(value = "zs_distance_price")
    private double boardingDistance;

    @SerializedName(value = "zs_navigator_arr")
    private int[] zsNavigatorArr;

    @SerializedName(value = "android_zs_navigator_arr")
    private String[] androidZsNavigatorArr;

    /**
     * These defaults hold when Gson builds the object through the implicit no-arg constructor and
     * the key is missing; Gson writes fields directly, so an explicit JSON null still lands here
     * despite the setters' null check.
     */
    @SerializedName(value = "zs_geo_building_routes_on_clients_main_sys")
    private String buildingRoutesSystem = "google";

    @SerializedName(value = "zs_geo_building_routes_on_clients_fallback_sys")
    private String buildingRoutesSystemFailback = "visicom";

    @SerializedName(value = "drv_can_remove_himself")
    private boolean drvCanRemoveHimself;

    /**
     * Has no SerializedName, so Gson reads and writes it under its own field name rather than a
     * renamed key.
     */
    private boolean driverRemovalStatusChanged;

    public final double[] getAutosnapRadiuses() {
        return this.autosnapRadiuses;
    }

    public final void setAutosnapRadiuses(double[] autosnapRadiuses) {
        this.autosnapRadiuses = autosnapRadiuses;
    }

    public final double[] getSearchRadiuses() {
        return this.searchRadiuses;
    }

    public final void setSearchRadiuses(double[] searchRadiuses) {
        this.searchRadiuses = searchRadiuses;
    }

    /**
     * Casts the stored wildcard list to List<SearchSystem> without copying, so the same instance
     * is returned.
     */
    public final List<SearchSystem> getSearchSystems() {
        return (List<SearchSystem>) this.searchSystems;
    }

    /**
     * Keeps the caller's list itself; later changes the caller makes to it show through the
     * getter.
     */
    public final void setSearchSystems(List<? extends SearchSystem> searchSystems) {
        this.searchSystems = searchSystems;
    }

    public final Boolean getBonusSystemEnabled() {
        return this.bonusSystemEnabled;
    }

    public final void setBonusSystemEnabled(Boolean bonusSystemEnabled) {
        this.bonusSystemEnabled = bonusSystemEnabled;
    }

    public final Boolean getIssBonusSystemAvaible() {
        return this.issBonusSystemAvaible;
    }

    public final void setIssBonusSystemAvaible(Boolean issBonusSystemAvaible) {
        this.issBonusSystemAvaible = issBonusSystemAvaible;
    }

    public final List<Integer> getTipsMass() {
        return this.tipsMass;
    }

    public final void setTipsMass(List<Integer> tipsMass) {
        this.tipsMass = tipsMass;
    }

    public final double getBoarding() {
        return this.boarding;
    }

    public final void setBoarding(double boarding) {
        this.boarding = boarding;
    }

    public final double getMinDistance() {
        return this.minDistance;
    }

    public final void setMinDistance(double minDistance) {
        this.minDistance = minDistance;
    }

    public final boolean isTaximeterEnabled() {
        return this.isTaximeterEnabled;
    }

    public final void setTaximeterEnabled(boolean isTaximeterEnabled) {
        this.isTaximeterEnabled = isTaximeterEnabled;
    }

    public final double getTaximeterDistanceTariff() {
        return this.taximeterDistanceTariff;
    }

    public final void setTaximeterDistanceTariff(double taximeterDistanceTariff) {
        this.taximeterDistanceTariff = taximeterDistanceTariff;
    }

    public final double getTaximeterStayTariff() {
        return this.taximeterStayTariff;
    }

    public final void setTaximeterStayTariff(double taximeterStayTariff) {
        this.taximeterStayTariff = taximeterStayTariff;
    }

    public final double getBoardingDistance() {
        return this.boardingDistance;
    }

    public final void setBoardingDistance(double boardingDistance) {
        this.boardingDistance = boardingDistance;
    }

    public final int[] getZsNavigatorArr() {
        return this.zsNavigatorArr;
    }

    public final void setZsNavigatorArr(int[] zsNavigatorArr) {
        this.zsNavigatorArr = zsNavigatorArr;
    }

    public final String[] getAndroidZsNavigatorArr() {
        return this.androidZsNavigatorArr;
    }

    public final void setAndroidZsNavigatorArr(String[] androidZsNavigatorArr) {
        this.androidZsNavigatorArr = androidZsNavigatorArr;
    }

    public final String getBuildingRoutesSystem() {
        return this.buildingRoutesSystem;
    }

    public final void setBuildingRoutesSystem(String buildingRoutesSystem) {
        // Each new value is passed to Intrinsics.checkNotNullParameter with the "<set-?>" label before it is stored.
        Intrinsics.checkNotNullParameter(buildingRoutesSystem, "<set-?>");
        this.buildingRoutesSystem = buildingRoutesSystem;
    }

    public final String getBuildingRoutesSystemFailback() {
        return this.buildingRoutesSystemFailback;
    }

    /**
     * Like the primary route setter, a null argument throws before the field is touched, so the
     * default can only be replaced with a non-null name.
     */
    public final void setBuildingRoutesSystemFailback(String buildingRoutesSystemFailback) {
        Intrinsics.checkNotNullParameter(buildingRoutesSystemFailback, "<set-?>");
        this.buildingRoutesSystemFailback = buildingRoutesSystemFailback;
    }

    public final boolean getDrvCanRemoveHimself() {
        return this.drvCanRemoveHimself;
    }

    public final void setDrvCanRemoveHimself(boolean drvCanRemoveHimself) {
        this.drvCanRemoveHimself = drvCanRemoveHimself;
    }

    public final boolean getDriverRemovalStatusChanged() {
        return this.driverRemovalStatusChanged;
    }

    /**
     * Stored independently of drvCanRemoveHimself; setting one never updates the other in this
     * class.
     */
    public final void setDriverRemovalStatusChanged(boolean driverRemovalStatusChanged) {
        this.driverRemovalStatusChanged = driverRemovalStatusChanged;
    }

    /**
     * Has no fields or methods; it exists so the static Companion field has a type.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; it only separates this public entry point from the
         * private no-arg constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
