/*
 * Fetches proposal categories on an IO thread and delivers the list, or an error, to the attached
 * view on the main thread. The subscription is registered under this presenter, so detach disposes
 * it.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories

import com.fennovo.taxi.driver.ReactiveUtils
import com.dorrolor.domainmodule.usecases.proposal.GetProposalCategoriesUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProposalCategoriesPresenter(private val getProposalCategoriesUseCase: GetProposalCategoriesUseCase) : ProposalCategoriesContract.Presenter {

    private var view: ProposalCategoriesContract.View? = null

    override fun attach(view: ProposalCategoriesContract.View) {
        this.view = view
    }

    override fun detach() {
        ReactiveUtils.disposeFor(this)
    }

    fun loadCategories() {
        // Keyed by this presenter, so that ReactiveUtils.disposeFor in detach cancels the request.
        ReactiveUtils.addDisposable(
            this,
            getProposalCategoriesUseCase.buildUseCaseSingle(GetProposalCategoriesUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The view is nullable: before attach the result is dropped.
                        view?.showCategories(it)
                    },
                    {
                        // Every failure becomes the same showError call, and no error details
                        // reach the view.
                        view?.showError()
                    }
                )
        )
    }
}
