/*
 * Memberless interface implemented by the destinations edit store.
 */
package com.fennovo.datamodule.datastore.destinations

interface DestinationsDataStore
