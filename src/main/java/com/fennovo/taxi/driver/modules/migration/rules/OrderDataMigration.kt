/*
 * Wipes stored order and session data when an auth token exists but no current driver id has been
 * saved. isMigrationNeeded blocks the calling thread while it reads the id. migrate only wraps the
 * wipe in a deferred observable.
 */
package com.fennovo.taxi.driver.modules.migration.rules

import android.text.TextUtils
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.fennovo.taxi.driver.services.user.AuthService
import rx.Observable

private const val FILE_CARS_INFO = "file_cars_info"
private const val FILE_ORDER_DETAILS = "file_order_details"
private const val FILE_REFERENCE_INFO = "file_reference_info"
private const val KEY_CURRENT_ORDER = "key_current_order"

class OrderDataMigration : DataMigration {
    override fun isMigrationNeeded(): Boolean {
        val isOldUser = TextUtils.isEmpty(AuthService.getInstance().token)
        // Blocks until the first id is emitted; a stream that completes empty yields null.
        val currentDriverId: String? = DriverModuleImpl.currentDriverId.toBlocking().firstOrDefault(null)
        // Example: a saved token with a null or empty id gives true, while an empty token gives
        // false whatever the id.
        return !isOldUser && TextUtils.isEmpty(currentDriverId)
    }

    override fun migrate(): Observable<*> {
        return Observable.fromCallable {
            migrateOrderData()
        }
    }

    companion object {
        /**
         * Resets autosnap, clears orders and ends the session, then deletes four serialized
         * objects by name; it always returns true.
         */
        fun migrateOrderData(): Boolean {
            OrdersService.resetAutosnapOrder()
            StoreModel.clearOrders()
            AuthService.getInstance().clearSession()
            SerializationService.getInstance().deleteObject(TaxiApplication.getAppContext(), FILE_CARS_INFO)
            SerializationService.getInstance().deleteObject(TaxiApplication.getAppContext(), FILE_ORDER_DETAILS)
            SerializationService.getInstance().deleteObject(TaxiApplication.getAppContext(), FILE_REFERENCE_INFO)
            SerializationService.getInstance().deleteObject(TaxiApplication.getAppContext(), KEY_CURRENT_ORDER)
            return true
        }
    }

}
