/*
 * Holds a driver's rating figures from JSON and offers a copying clone. Every field is a
 * primitive, so a clone shares no state with its source and can be changed independently.
 */
package com.dorrolor.domainmodule.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Описание рейтинга и позиции водителя в рейтинге
 */
public class RatingData implements Serializable, Cloneable {

    /**
     * Package-private but still honoured by Java serialization, which only needs it to be static,
     * final and long.
     */
    static final long serialVersionUID = 5838169586331629660L;
    /**
     * Общее количество баллов(очков) в рейтинге
     */
    @SerializedName("dzb_bal")
    private long ratingPoints;
    /**
     * Позиция в рейтинге
     */
    @SerializedName("dzb_pos")
    private long ratingPosition;
    /**
     * Количество водителей в зоне
     */
    @SerializedName("dzb_driver_count_in_zone")
    private long driverCount;
    /**
     * Рейтинг водителя
     */
    @SerializedName("dzb_rating")
    private float rating;

    @Override
    public Object clone() {
        // super.clone makes a field-by-field copy, which for these four primitives is already a
        // complete, independent copy.
        try {
            RatingData data = (RatingData) super.clone();
            data.ratingPoints = this.ratingPoints;
            data.ratingPosition = this.ratingPosition;
            data.driverCount = this.driverCount;
            data.rating = this.rating;
            return data;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public long getDriverCount() {
        return driverCount;
    }

    public float getRating() {
        return rating;
    }

    public long getRatingPoints() {
        return ratingPoints;
    }

    public long getRatingPosition() {
        return ratingPosition;
    }

    public void setDriverCount(long driverCount) {
        this.driverCount = driverCount;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setRatingPoints(long ratingPoints) {
        this.ratingPoints = ratingPoints;
    }

    public void setRatingPosition(long ratingPosition) {
        this.ratingPosition = ratingPosition;
    }
}
