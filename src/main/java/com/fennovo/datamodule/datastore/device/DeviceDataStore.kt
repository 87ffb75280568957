/*
 * Declares an empty type that RemoteDeviceDataStore implements for device data.
 */
package com.fennovo.datamodule.datastore.device

interface DeviceDataStore {
}
