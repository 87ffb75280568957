/*
 * Models an address point as mapped from JSON by Gson and passed around as a Serializable object.
 * A place counts as empty while both its coordinates hold the EMPTY_COORDINATE marker set by the
 * no-argument constructor; setCoordinates replaces that marker and isEmptyPlace tests for it.
 * Identity, through equals and hashCode, rests on the location alone, so places with different
 * addresses but equal locations are equal and share a hash bucket.
 */
package com.dorrolor.domainmodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.model.util.FavoritePlaceTemplate;

import java.io.Serializable;

public class Place implements Serializable {

    public static final int HOME = 1;
    public static final int JOB = 2;

    private static final long serialVersionUID = -4624066093614111791L;

    /**
     * Marker coordinate meaning no location has been set; isEmptyPlace reports empty only when
     * both latitude and longitude hold it.
     */
    private static final double EMPTY_COORDINATE = 1234567.89d;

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
    private String addressForPlace;
    private boolean currentLocation;
    private boolean withComment;
    private String title;
    @SerializedName("favourite_forced")
    private int favouriteType;
    @SerializedName("id")
    private String id;
    private String text;
    @Expose(serialize = false)
    private String hint;
    private boolean shouldPreventGeocoging;

    /**
     * Gson creates a Place through this constructor, so a JSON object without location keeps the
     * marker coordinates, and absent comment, building, porch and housing stay empty strings
     * rather than null.
     */
    public Place() {
        location = new Location(EMPTY_COORDINATE, EMPTY_COORDINATE);
        comment = "";
        building = "";
        porch = "";
        housing = "";
    }

    public Place(String address, Location addressLocation) {
        this();
        this.address = address;
        setCoordinates(addressLocation);
    }

    /**
     * Copies id, address, comment, building, porch, housing, name, title and the two flags, and
     * shares the same Location object rather than copying it; favouriteType, addressForPlace,
     * text, hint and shouldPreventGeocoging keep their defaults.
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

    /**
     * Does not chain to the no-argument constructor, so comment, building, porch and housing stay
     * null; the given text goes into name, address stays null, and the location starts at the
     * marker.
     */
    public Place(FavoritePlaceTemplate favoritePlaceTemplate, String address) {
        this.name = address;
        this.location = new Location(EMPTY_COORDINATE, EMPTY_COORDINATE);
        this.favouriteType = favoritePlaceTemplate.getType();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Place other = (Place) obj;
        // Only the two locations are compared, through Location.equals; hashCode uses the same
        // field so the two agree.
        if (location == null) {
            if (other.location != null) {
                return false;
            }
        } else if (!location.equals(other.location)) {
            return false;
        }
        return true;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressForPlace() {
        return addressForPlace;
    }

    public String getBuilding() {
        return building;
    }

    public String getComment() {
        return comment;
    }

    public int getFavouriteType() {
        return favouriteType;
    }

    public String getHint() {
        return hint;
    }

    public String getHousing() {
        return housing;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored location as is, marker coordinates included, so callers that need a real
     * position must check isEmptyPlace first.
     */
    public Location getLocation() {
        if (location == null) {
            return null;
        } else {
            if (Double.compare(location.getLatitude(), EMPTY_COORDINATE) == 0
                    || Double.compare(location.getLongitude(), EMPTY_COORDINATE) == 0) {
                return location;
            } else {
                return location;
            }
        }
    }

    public String getName() {
        return name;
    }

    public String getPorch() {
        return porch;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Treats null, the empty string and the literal text "null" as no comment, whatever
     * withComment holds.
     */
    public boolean hasComment() {
        return comment != null && !comment.equals("") && !comment.equals("null");
    }

    @Override
    public int hashCode() {
        return (location == null) ? 0 : location.hashCode();
    }

    public boolean isCurrentLocation() {
        return currentLocation;
    }

    /**
     * Both coordinates must equal the marker, so a location with only one marker coordinate is not
     * empty; a null location throws NullPointerException.
     */
    public boolean isEmptyPlace() {
        return Double.compare(location.getLongitude(), Place.EMPTY_COORDINATE) == 0
                && Double.compare(location.getLatitude(), Place.EMPTY_COORDINATE) == 0;
    }

    public boolean isShouldPreventGeocoging() {
        return shouldPreventGeocoging;
    }

    public boolean isWithComment() {
        return withComment;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressForPlace(String addressForPlace) {
        this.addressForPlace = addressForPlace;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * A null argument is ignored, so the previous location, possibly the marker, is kept.
     */
    public void setCoordinates(Location location) {
        if (location != null) {
            this.location = location;
        }
    }

    public void setCurrentLocation(boolean currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setFavouriteType(int favouriteType) {
        this.favouriteType = favouriteType;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setHousing(String housing) {
        this.housing = housing;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPorch(String porch) {
        this.porch = porch;
    }

    public void setShouldPreventGeocoging(boolean shouldPreventGeocoging) {
        this.shouldPreventGeocoging = shouldPreventGeocoging;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWithComment(boolean withComment) {
        this.withComment = withComment;
    }
}
