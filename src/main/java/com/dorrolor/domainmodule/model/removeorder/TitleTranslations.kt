/*
 * Title text in three languages under the JSON keys en, ru and ua; each stays null when its key is
 * absent.
 */
package com.dorrolor.domainmodule.model.removeorder

import com.google.gson.annotations.SerializedName

class TitleTranslations {
    @SerializedName("en")
    var en: String? = null
        private set

    @SerializedName("ru")
    var ru: String? = null
        private set

    @SerializedName("ua")
    var ua: String? = null
        private set
}
