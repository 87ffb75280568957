/*
 * Sends a proposal message, optionally tied to an order, on an IO thread. It shows progress first,
 * then reports success or an error message to the attached view on the main thread. The call is
 * tracked under this presenter so detach disposes it.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.detail

import com.fennovo.taxi.driver.ReactiveUtils
import com.dorrolor.domainmodule.usecases.proposal.SendProposalUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProposalPresenter(private val sendProposalUseCase: SendProposalUseCase) : ProposalContract.Presenter {

    private var view: ProposalContract.View? = null

    override fun attach(view: ProposalContract.View) {
        this.view = view
    }

    override fun detach() {
        ReactiveUtils.disposeFor(this)
    }

    /**
     * The orderId is passed to the use case unchanged, even when it is null.
     */
    fun sendProposal(message: String, orderId: String?) {
        view?.showProgress()
        ReactiveUtils.addDisposable(
            this,
            sendProposalUseCase.buildUseCaseCompletable(
                SendProposalUseCase.Params(orderId, message)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        view?.hideProgress()
                        view?.showSuccess()
                        // On success, an empty message is sent after showSuccess.
                        view?.showMessage("")
                    },
                    {
                        // An error without a message shows an empty string. The message is shown
                        // before progress is hidden, the reverse of the order used on success.
                        view?.showMessage(it.message ?: "")
                        view?.hideProgress()
                    }
                )
        )
    }
}
