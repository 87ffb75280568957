/*
 * Carries a blocking state decoded by Gson from three JSON keys: a flag, an end time and a count
 * of seconds until that end. None of the three is derived from another; each is only stored and
 * returned.
 */
package com.dorrolor.domainmodule.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BlockStatus {

    @SerializedName("block_for_create")
    private boolean blocked;

    @SerializedName("end_time")
    private Date endDate;

    @SerializedName("seconds_to_end")
    private long secondsTillEnd;

    /**
     * Gson can build the object through this no-argument constructor, so keys absent from the JSON
     * leave false, null and zero.
     */
    public BlockStatus() {
    }

    public Date getEndDate() {
        return endDate;
    }

    public long getSecondsTillEnd() {
        return secondsTillEnd;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setSecondsTillEnd(long secondsTillEnd) {
        this.secondsTillEnd = secondsTillEnd;
    }
}
