/*
 * Two filter directions, serialized as "upper" and "lower". getType maps an index to a constant:
 * for example, 1 gives LESS_THAN, and an out-of-range index prints a stack trace and returns null.
 */
package com.fennovo.datamodule.model;

import com.google.gson.annotations.SerializedName;

public enum PriceFilterType {
    @SerializedName("upper")
    MORE_THAN,
    @SerializedName("lower")
    LESS_THAN;

    public static PriceFilterType getType(int type) {
        PriceFilterType result = null;
        try {
            result = PriceFilterType.values()[type];
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return result;
    }
}
