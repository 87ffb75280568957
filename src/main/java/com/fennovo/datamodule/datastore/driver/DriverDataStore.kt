/*
 * Declares an empty type that RemoteDriverDataStore implements for driver data.
 */
package com.fennovo.datamodule.datastore.driver

interface DriverDataStore {
}
