/*
 * Holds an address point with its location, entrance details, comment and favourite type, filled
 * by Gson or by the constructors. A position that is not known yet is marked by putting
 * EMPTY_COORDINATE into both coordinates, which isEmptyPlace tests. setCoordinates ignores null,
 * so the sentinel stays until a real Location is given. Equality and hash code depend on the
 * location alone, so places at equal locations match regardless of address or name.
 */
package com.fennovo.datamodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.model.Location;
import com.dorrolor.domainmodule.model.util.FavoritePlaceTemplate;

import java.io.Serializable;

public class Place implements Serializable {

    private static final long serialVersionUID = -4624066093614111791L;

    /**
     * Values for favouriteType, which is read from the JSON key favourite_forced.
     */
    public final static int HOME = 1;
    public final static int JOB = 2;

    /**
     * Sentinel placed in both coordinates of a place whose position is not known yet; it is
     * compared with Double.compare, so it must be stored in the Location exactly.
     */
    private final static double EMPTY_COORDINATE = 1.23456789E06;

    @SerializedName("id")
    private String id;
    @SerializedName("address")
    private String address;
    @SerializedName("location")
    private Location location;
    @SerializedName("comments")
    private String comment;
    @SerializedName("building_number")
    private String building;
    @SerializedName("porch_number")
    private String porch;
    @SerializedName("house_number")
    private String housing;
    @SerializedName("name")
    private String name;
    @SerializedName("favourite_forced")
    private int favouriteType;

    private String addressForPlace;

    private String title;

    private String text;

    private boolean currentLocation;

    private boolean withComment;

    @Expose(serialize = false)
    private String hint;

    private boolean shouldPreventGeocoging;



    /**
     * Starts with the sentinel location and empty strings for comment, building, porch and
     * housing, so those getters return "" rather than null.
     */
    public Place() {
        location = new Location(EMPTY_COORDINATE, EMPTY_COORDINATE);
        comment = "";
        building = "";
        porch = "";
        housing = "";
    }

    /**
     * Does not run the no-argument constructor: comment, building, porch and housing stay null
     * here, and the given text becomes the name.
     */
    public Place(FavoritePlaceTemplate template, String text) {
        name = text;
        location = new Location(EMPTY_COORDINATE, EMPTY_COORDINATE);
        favouriteType = template.getType();
    }

    public Place(String address, Location location) {
        this();
        this.address = address;
        // A null location leaves the sentinel set by this(), so such a place still reports
        // isEmptyPlace.
        setCoordinates(location);
    }

    /**
     * Copies id, address, location, comment, the entrance fields, name, currentLocation,
     * withComment and title, and shares the Location reference; favouriteType, hint, text,
     * addressForPlace and shouldPreventGeocoging keep their defaults.
     */
    public Place(Place place) {
        this();
        this.id = place.id;
        this.address = place.address;
        this.location = place.location;
        this.comment = place.comment;
        this.building = place.building;
        this.porch = place.porch;
        this.housing = place.housing;
        this.name = place.name;

        this.currentLocation = place.currentLocation;
        this.withComment = place.withComment;
        this.title = place.title;
    }

    public String getAddressForPlace() {
        return addressForPlace;
    }

    public void setAddressForPlace(String addressForPlace) {
        this.addressForPlace = addressForPlace;
    }

    public boolean isShouldPreventGeocoging() {
        return shouldPreventGeocoging;
    }

    public void setShouldPreventGeocoging(boolean shouldPreventGeocoging) {
        this.shouldPreventGeocoging = shouldPreventGeocoging;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String name) {
        address = name;
    }

    /**
     * Returns the stored location as it is, including the sentinel one; callers use isEmptyPlace
     * to tell the two apart.
     */
    public Location getLocation() {
        if (location == null) {
            return null;
        } else {
            if (Double.compare(location.getLatitude(), EMPTY_COORDINATE) == 0
                    || Double.compare(location.getLongitude(), EMPTY_COORDINATE) == 0) {
                return location;
            }

            return location;
        }
    }

    public void setCoordinates(Location location) {
        if (location != null) {
            this.location = location;
        }
    }

    /**
     * Treats null, "" and the literal text "null" all as no comment.
     */
    public boolean hasComment() {
        return comment != null && !comment.equals("") && !comment.equals("null");
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getName() {
        return name;
    }

    public void setName(String title) {
        name = title;
    }

    public boolean isCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(boolean currentLocation) {
        this.currentLocation = currentLocation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isWithComment() {
        return withComment;
    }

    public void setWithComment(boolean withComment) {
        this.withComment = withComment;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getPorch() {
        return porch;
    }

    public void setPorch(String porch) {
        this.porch = porch;
    }

    public String getHousing() {
        return housing;
    }

    public void setHousing(String housing) {
        this.housing = housing;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getFavouriteType() {
        return favouriteType;
    }

    public void setFavouriteType(int favouriteType) {
        this.favouriteType = favouriteType;
    }

    /**
     * Checks is given place is empty place (coordinates not specified)
     *
     * @return true if place is empty
     */
    public boolean isEmptyPlace() {
        // Both coordinates must equal the sentinel; a location with only one sentinel coordinate
        // does not count as empty. Expects location to be non-null.
        double ln = location.getLongitude();
        double lt = location.getLatitude();
        return Double.compare(ln, EMPTY_COORDINATE) == 0 && Double.compare(lt, EMPTY_COORDINATE) == 0;
    }


    @Override
    public int hashCode() {
        // Uses only location, consistent with equals, and returns 0 when location is null.
        return (location == null) ? 0 : location.hashCode();
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Place other = (Place) obj;
        // Two places are equal when their locations are both null or equal by Location.equals; id,
        // address and the other fields are ignored.
        if (location == null) {
            if (other.location != null)
                return false;
        } else if (!location.equals(other.location))
            return false;
        return true;
    }
}
