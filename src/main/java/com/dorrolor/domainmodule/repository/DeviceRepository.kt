package com.dorrolor.domainmodule.repository

import io.reactivex.Completable

/**
 * Both take the driver id and send the push token for it; refreshDeviceToken skips the send
 * while the stored device_token_status flag is set.
 */
interface DeviceRepository {
    fun sendDeviceToken(driverId: String): Completable
    fun refreshDeviceToken(driverId: String): Completable
}
