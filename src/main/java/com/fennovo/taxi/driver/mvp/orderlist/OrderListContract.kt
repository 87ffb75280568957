/*
 * Contract for the order list screen: the View takes orders, settings, swipe state, sounds,
 * loading and status text, the Model supplies a driver stream and a low-balance message, and
 * Presenter declares nothing.
 */
package com.fennovo.taxi.driver.mvp.orderlist

import com.fennovo.taxi.driver.services.sound.NotificationSound
import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Order

import rx.Observable

interface OrderListContract {

    interface View {
        fun showOrders(orders: List<Order>)
        fun showSettings(setting: Setting)
        fun setSwipeEnabled(enabled: Boolean)
        fun playSound(notificationSound: NotificationSound)
        /**
         * isNeedToShow decides whether the status is visible; the message can be null when the
         * presenter has no model to ask.
         */
        fun showStatus(emptyMessage: String?, isNeedToShow: Boolean)
        fun hideLoading()
    }


    interface Model {
        fun observeDriver(): Observable<Driver>
        fun getNotEnoughGoldMessage(): String
    }

    interface Presenter {

    }

}
