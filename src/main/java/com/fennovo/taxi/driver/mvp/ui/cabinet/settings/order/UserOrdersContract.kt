/*
 * Defines the MVP contract for the order-settings screen. The presenter gets an activity and a
 * model through attach and a fragment and a zone use case through init, edits the model's Setting,
 * and pushes the search-radius list back to the fragment.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.order

import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.ViewActivity
import com.fennovo.taxi.driver.services.orders.SearchRadius
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase
import rx.Observable

interface UserOrdersContract {

    interface Model {
        fun getSetting(): Setting
        fun saveSetting(setting: Setting)
        /**
         * Untyped; the presenter casts each emitted item to a retrofit Response.
         */
        fun sendSetting(setting: Setting): Observable<*>
        fun setSetting(setting: Setting)
    }

    interface Presenter {
        /**
         * Takes the concrete UserOrderModel, while the presenter stores it only as Model.
         */
        fun attach(viewActivity: ViewActivity, model: UserOrderModel)
        fun getEndPoint(): Place?
        fun getEndPointFilterRange(): Double
        fun getSearchRadius(): Double
        fun goBack()
        fun init(viewFragment: ViewFragment, useCase: GetZoneSettingsUseCase)
        fun loadOrders()
        fun loadZoneSettings()
        fun register()
        fun release()
        fun setAutoInPlaceNotification(enabled: Boolean)
        fun setDeleteOrder(deleteOrder: Boolean)
        fun setEndPoint(endpoint: Place)
        fun setEndPointFilterEnabled(enabled: Boolean)
        fun setEndPointFilterRange(range: Double)
        fun setSearchRadius(radius: Double)
        fun setSetting(setting: Setting?)
        fun unregister()
        fun getSetting(): Setting
    }

    interface ViewFragment {
        fun setDeleteOrderEnabled(enabled: Boolean)
        /**
         * selectedItem is an index into radiuses, and it is 0 when no entry equals the current
         * radius.
         */
        fun showSearchRadiuses(radiuses: List<SearchRadius>, selectedItem: Int)
    }
}
