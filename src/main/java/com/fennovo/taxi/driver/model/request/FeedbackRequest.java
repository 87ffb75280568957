/*
 * Request body carrying feedback text, serialized under the JSON key text.
 */
package com.fennovo.taxi.driver.model.request;

import com.google.gson.annotations.SerializedName;

public class FeedbackRequest {
    @SerializedName("text")
    private String text;

    public FeedbackRequest(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
