/*
 * Visicom language codes; toString lowercases the constant name, so UK gives "uk", which matches
 * its SerializedName.
 */
package com.dorrolor.domainmodule.model.visicom

import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class VisicomLang {
    @SerializedName("en")
    EN,

    @SerializedName("ru")
    RU,

    @SerializedName("uk")
    UK;

    override fun toString(): String {
        return super.toString().lowercase(Locale.getDefault())
    }
}
