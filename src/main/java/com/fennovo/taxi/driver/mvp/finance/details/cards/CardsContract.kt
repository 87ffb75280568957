/*
 * Declares the view callbacks and presenter type that the cards screen's fragment and presenter
 * use to talk to each other.
 */
package com.fennovo.taxi.driver.mvp.finance.details.cards

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView
import com.dorrolor.domainmodule.model.acquiring.PaymentCard

interface CardsContract {

    interface View : BaseView {
        fun onCardRemoved(position: Int)
        fun showEmptyState()
        fun showCards(cardsList: List<PaymentCard>)
    }

    interface Presenter : BasePresenter<View?>

}
