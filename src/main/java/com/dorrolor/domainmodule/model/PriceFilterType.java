/*
 * Price filter direction, written and read by Gson as upper or lower.
 */
package com.dorrolor.domainmodule.model;

import com.google.gson.annotations.SerializedName;

public enum PriceFilterType {
    @SerializedName("upper") MORE_THAN,
    @SerializedName("lower") LESS_THAN;

    /**
     * Looks up by ordinal: 0 gives MORE_THAN, 1 gives LESS_THAN; any other value, negatives
     * included, prints the stack trace and returns null.
     */
    public static PriceFilterType getType(int type) {
        try {
            return PriceFilterType.values()[type];
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return null;
        }
    }
}
