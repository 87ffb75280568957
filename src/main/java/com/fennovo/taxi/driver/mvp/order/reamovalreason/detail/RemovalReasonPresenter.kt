/*
 * Loads the additional removal reason and removes the order with the typed explanation. Both use
 * cases run on the io scheduler and deliver their results on the main thread. attach stores the
 * view and always starts a load. The loaded reason is cached because removeOrder takes its orderId
 * and id from it. Each subscription is registered with ReactiveUtils under this presenter, so
 * detach disposes them together.
 */
package com.fennovo.taxi.driver.mvp.order.reamovalreason.detail

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.dorrolor.domainmodule.model.removeorder.RemoveReason
import com.dorrolor.domainmodule.usecases.removalreason.GetAdditionalRemovalReasonUseCase
import com.dorrolor.domainmodule.usecases.removalreason.RemoveOrderUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RemovalReasonPresenter @Inject constructor(
    private val getAdditionalReasonUseCase: GetAdditionalRemovalReasonUseCase,
    private val removeOrderUseCase: RemoveOrderUseCase
): RemovalReasonContract.Presenter {

    private var view: RemovalReasonContract.View? = null

    /**
     * Last loaded reason; it stays null until a load succeeds.
     */
    private var removeReason: RemoveReason? = null

    override fun attach(view: RemovalReasonContract.View?) {
        this.view = view
        loadAdditionalReason()
    }

    override fun detach() {
        ReactiveUtils.disposeFor(this)
    }

    fun loadAdditionalReason() {
        getAdditionalReasonUseCase.buildUseCaseSingle(GetAdditionalRemovalReasonUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onReasonLoaded, ::onReasonLoadError)
            .let { ReactiveUtils.addDisposable(this, it) }
    }

    private fun onReasonLoaded(removeReason: RemoveReason) {
        this.removeReason = removeReason
        view?.showRemovalReason(removeReason)
    }

    /**
     * Falls back to toString() when the throwable has no localized message.
     */
    private fun onReasonLoadError(throwable: Throwable) {
        // Load errors are shown to the user
        view?.render(throwable.localizedMessage ?: throwable.toString())
    }

    /**
     * An empty explanation is answered with a prompt message. Otherwise the request is sent only
     * if a reason is cached; while it is null the call returns silently.
     */
    fun removeOrder(removalReason: String) {
        if (removalReason.isEmpty()) {
            view?.render(DriverModuleImpl.getString(R.string.fragment_remove_order_please_add_explanation))
            return
        }
        removeOrderUseCase.buildUseCaseCompletable(
            RemoveOrderUseCase.Params(
                removeReason?.orderId ?: return,
                removeReason?.id ?: return,
                removalReason
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onRemoveSucceeded, ::onRemoveFailed)
            .let { ReactiveUtils.addDisposable(this, it) }
    }

    private fun onRemoveSucceeded() {
        view?.finishWithSuccess()
    }

    /**
     * Every failure, whatever its cause, is reported with the already-removed message.
     */
    private fun onRemoveFailed(throwable: Throwable) {
        view?.render(R.string.fragment_remove_order_you_have_already_removed)
    }
}
