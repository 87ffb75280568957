/*
 * One removal reason parsed from JSON by Gson, with its title, per-language titles and kind. Only
 * orderId and position have public setters; the other fields have private setters, so outside this
 * class they are filled only by Gson's field reflection.
 */
package com.dorrolor.domainmodule.model.removeorder

import com.google.gson.annotations.SerializedName

class RemoveReason {
    var orderId: String? = null

    var id: String? = null
        private set

    @SerializedName("is_allow_add_text")
    var isAllowAddText: Boolean = false
        private set

    @SerializedName("number")
    var number: Int? = null
        private set

    var position: Int = 0

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("title_translations")
    var titleTranslations: TitleTranslations? = null
        private set

    @SerializedName("type_rdw")
    var type: ReasonType? = null
        private set

    @SerializedName("type_rdw_cd")
    var typeMask: Int? = null
        private set

    /**
     * JSON "main" maps to MAIN and "addit" to ADDITIONAL; with Gson, any other string leaves type
     * null.
     */
    enum class ReasonType {
        @SerializedName("main")
        MAIN,
        @SerializedName("addit")
        ADDITIONAL
    }
}
