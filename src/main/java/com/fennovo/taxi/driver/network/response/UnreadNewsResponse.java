/*
 * Holds the IDs of unread news as plain strings taken from the JSON "result" array; a missing
 * array leaves the list null rather than empty.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;

import java.util.List;

@SuppressWarnings({"WeakerAccess","unused"})
public class UnreadNewsResponse extends BaseResponse {

    @SerializedName("result")
    private List<String> unreadNewsId;

    public List<String> getUnreadNewsId() {
        return unreadNewsId;
    }

    public void setUnreadNewsId(List<String> unreadNewsId) {
        this.unreadNewsId = unreadNewsId;
    }
}
