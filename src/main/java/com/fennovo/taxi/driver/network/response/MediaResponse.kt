/*
 * Gson response that maps the "result" array to a list of UserMedia, which is null when the field
 * is absent.
 */
package com.fennovo.taxi.driver.network.response

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.driver.model.UserMedia

class MediaResponse : BaseResponse() {
    @SerializedName("result")
    var mediaList: ArrayList<UserMedia>? = null
}
