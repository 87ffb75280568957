package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One rating of a customer by a driver, with the customer's average so far.
 */
public class RatingResponse {
    @SerializedName("cmrfo_rating")
    private Float rating;

    @SerializedName("cmrfo_comment")
    private String comment;

    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("sum_rate")
    private Float sumRate;

    public Float getRating() {
        return rating;
    }

    public String getComment() {
        return comment;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Float getSumRate() {
        return sumRate;
    }
}
