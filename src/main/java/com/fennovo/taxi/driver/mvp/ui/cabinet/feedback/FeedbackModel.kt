/*
 * Backs the feedback presenter with two sources. sendFeedback posts the text as a
 * SupportFeedbackRequest through NewWebService on the io scheduler. supportPhones reads the stored
 * ReferenceInfo from SerializationService on each access.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.feedback

import com.fennovo.datamodule.network.client.BaseResponse
import com.fennovo.taxi.driver.model.request.SupportFeedbackRequest
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.services.SerializationService
import com.dorrolor.domainmodule.model.Phone
import com.dorrolor.domainmodule.model.ReferenceInfo
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers

class FeedbackModel : FeedbackContract.Model {
    override fun sendFeedback(message: String): Observable<Response<BaseResponse>> {
        return NewWebService.getInstance().webService
                .sendFeedback(SupportFeedbackRequest(message))
                .subscribeOn(Schedulers.io())
    }

    override val supportPhones: List<Phone>
        get() {
            // The cast is not a safe cast, so it throws if the entry is absent or of another type.
            val referenceInfo = SerializationService.getInstance()["file_reference_info"] as ReferenceInfo
            return referenceInfo.supportPhones
        }

}
