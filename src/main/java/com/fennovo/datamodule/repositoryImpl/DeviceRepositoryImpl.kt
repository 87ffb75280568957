/*
 * Sends a driver's push token to the remote device store. Both public methods first get the token
 * from PushDataStore, then call setDeviceToken on the io scheduler. refreshDeviceToken skips the
 * whole chain when a flag in SharedPreferences is true.
 */
package com.fennovo.datamodule.repositoryImpl

import android.content.SharedPreferences
import com.fennovo.datamodule.datastore.device.RemoteDeviceDataStore
import com.fennovo.datamodule.datastore.push.PushDataStore
import com.dorrolor.domainmodule.repository.DeviceRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class DeviceRepositoryImpl(
    val remoteDeviceDataStore: RemoteDeviceDataStore,
    val pushDataStore: PushDataStore,
    val sharedPreferences: SharedPreferences
) : DeviceRepository {

    override fun sendDeviceToken(driverId: String): Completable {
        return pushDataStore
            .getPushToken()
            .flatMapCompletable { token -> sendDeviceTokenAsync(driverId, token) }
    }

    override fun refreshDeviceToken(driverId: String): Completable {
        // A missing "device_token_status" key reads as false, so a first run fetches and sends the
        // token. This class only reads the flag and never writes it.
        return if (!sharedPreferences.getBoolean("device_token_status", false)) {
            pushDataStore
                .getPushToken()
                .flatMapCompletable { token -> sendDeviceToken(driverId, token) }
        } else {
            Completable.complete()
        }
    }

    /**
     * subscribeOn(Schedulers.io()) runs the remote call on an io thread instead of the
     * subscriber's thread.
     */
    private fun sendDeviceToken(driverId: String, token: String) =
        remoteDeviceDataStore.setDeviceToken(driverId, token)
            .subscribeOn(Schedulers.io())

    private fun sendDeviceTokenAsync(driverId: String, token: String) =
        remoteDeviceDataStore.setDeviceToken(driverId, token)
            .subscribeOn(Schedulers.io())
}
