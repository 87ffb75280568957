/*
 * Sends feedback text through the model and routes the outcome back to the view, keeping the send
 * button unclickable while a request is in flight. attach must run first, because it sets the view
 * and model and creates the subscription holder that submit and unsubscribe use.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.feedback

import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.network.RxUtils
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

class FeedbackPresenter : FeedbackContract.Presenter {

    private var subscriptions: CompositeSubscription? = null
    lateinit var view: FeedbackContract.View
    lateinit var model: FeedbackContract.Model

    override fun unsubscribe() {
        RxUtils.unsubscribe(subscriptions)
    }

    override fun submit(message: String) {
        view.disableSendButton()

        // Clearing first drops any earlier pending send, so only the latest submission reports
        // back.
        subscriptions?.clear()
        subscriptions?.add(model.sendFeedback(message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Action1 {
                            // Re-enabled before the status is checked, so success and HTTP-error
                            // replies both free the button.
                            view.enableSendButton()
                            AlertDialogHelper.getInstance()
                                    .logSupportRequest("feedback", null)
                            // Any HTTP reply, errors included, arrives here. Non-2xx replies keep
                            // the input and show the HTTP status instead.
                            val info = it.body()
                            if (it.isSuccessful) {
                                view.showMessage(info?.message ?: "")
                                view.clearInput()
                            } else {
                                view.showMessage("${it.code()} ${it.message()}")
                            }
                        },
                        Action1 {
                            if (it != null) {
                                // On a network failure the error is shown and the
                                // button is re-enabled.
                                view.showMessage(it.message ?: it.toString())
                                view.enableSendButton()
                            }
                        }
                )
        )
    }

    override fun attach(view: FeedbackContract.View, model: FeedbackContract.Model) {
        this.view = view
        this.model = model

        subscriptions = RxUtils.renew(subscriptions)
    }

    override fun loadSupportPhones() {
        // Read synchronously on the caller's thread, so the view already holds the list when this
        // returns.
        val phones = model.supportPhones
        view.showSupportPhones(phones)
    }
}
