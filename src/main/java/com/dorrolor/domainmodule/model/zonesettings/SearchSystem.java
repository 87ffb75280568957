/*
 * Names three search systems; Gson reads and writes each constant as its lowercase annotated
 * string.
 */
package com.dorrolor.domainmodule.model.zonesettings;

import com.google.gson.annotations.SerializedName;

public enum SearchSystem {
    @SerializedName("google")
    GOOGLE,
    @SerializedName("yandex")
    YANDEX,
    @SerializedName("visicom")
    VISICOM
}
