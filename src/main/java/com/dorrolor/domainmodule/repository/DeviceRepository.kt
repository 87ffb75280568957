package com.dorrolor.domainmodule.repository

import io.reactivex.Completable

/**
 * Registration takes a device string; unregistration takes a device id.
 */
interface DeviceRepository {
    fun registerDevice(device: String): Completable
    fun unregisterDevice(deviceId: String): Completable
}
