/*
 * Presenter for the statistics screen. Attaching a view creates the model, renews the subscription
 * set and at once asks the view to show its period panels. Detaching unsubscribes that set.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.statistics

import com.fennovo.taxi.driver.network.RxUtils

import rx.subscriptions.CompositeSubscription

class StatisticsPresenter : StatisticsContract.Presenter {

    private lateinit var view: StatisticsContract.View
    private lateinit var model: StatisticsContract.Model
    private var subscriptions: CompositeSubscription? = null

    fun attachView(view: StatisticsContract.View) {
        this.view = view
        this.model = StatisticsModel()
        subscriptions = RxUtils.renew(subscriptions)

        view.showPeriodStats()
    }

    fun detachView() {
        RxUtils.unsubscribe(subscriptions)
    }
}
