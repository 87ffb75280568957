/*
 * Maps the category strings adr_street and adr_address to enum constants for Gson.
 */
package com.dorrolor.domainmodule.model;

import com.google.gson.annotations.SerializedName;

public enum VisicomCategories {
    @SerializedName("adr_street")
    STREET,
    @SerializedName("adr_address")
    ADDRESS

}
