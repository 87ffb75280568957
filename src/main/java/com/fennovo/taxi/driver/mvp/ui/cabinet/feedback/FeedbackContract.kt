/*
 * Defines the feedback screen's roles. The view exposes the send button, the input, messages and
 * support phones. The presenter handles submission and phone loading. The model sends feedback as
 * an RxJava 1 Observable of a Retrofit Response and supplies the stored support phones.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.feedback

import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.model.Phone
import retrofit2.Response
import rx.Observable

interface FeedbackContract {
    interface View {
        fun enableSendButton()
        fun disableSendButton()
        fun showMessage(message: String)
        fun clearInput()
        fun showSupportPhones(supportPhones: List<Phone>)
    }

    interface Presenter {
        fun unsubscribe()
        fun submit(input: String)
        fun attach(view: View, model: Model)
        fun loadSupportPhones()
    }

    interface Model {
        fun sendFeedback(message: String): Observable<Response<BaseResponse>>
        val supportPhones: List<Phone>
    }
}
