/*
 * Sends the driver's device token to the server through setDeviceToken and, on success, records
 * that in SharedPreferences; nothing runs until the returned Completable is subscribed.
 */
package com.fennovo.datamodule.datastore.device

import android.content.SharedPreferences
import com.fennovo.datamodule.request.TokenRequest
import com.fennovo.datamodule.services.V4RetrofitService
import io.reactivex.Completable

class RemoteDeviceDataStore(private val v4RetrofitService: V4RetrofitService,
                            private val sharedPreferences: SharedPreferences) : DeviceDataStore {

    public fun setDeviceToken(driverId:String, deviceToken: String) : Completable {
        return v4RetrofitService.updateDeviceToken(driverId, TokenRequest(deviceToken))
                .flatMapCompletable {
                    // The flag is set only for code 0 with a non-empty token; any other reply
                    // still completes, leaving the flag unchanged.
                    if (it.code == 0 && deviceToken.isNotEmpty()) {
                        sharedPreferences.edit().putBoolean("device_token_status", true).apply()
                    }

                    Completable.complete()
                }
    }
}
