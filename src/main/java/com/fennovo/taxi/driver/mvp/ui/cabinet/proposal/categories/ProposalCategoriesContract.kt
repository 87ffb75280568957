/*
 * Declares the roles for the categories screen: the presenter loads data, and the view gets either
 * the category list or an error signal.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView
import com.dorrolor.domainmodule.model.proposal.ProposalCategory

interface ProposalCategoriesContract {

    interface View : BaseView {
        fun showCategories(categories: List<ProposalCategory>)
        fun showError()
    }

    interface Presenter : BasePresenter<View>
}
