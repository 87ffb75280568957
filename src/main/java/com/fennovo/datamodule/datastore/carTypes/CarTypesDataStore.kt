/*
 * Memberless interface implemented by the remote car types data store.
 */
package com.fennovo.datamodule.datastore.carTypes

interface CarTypesDataStore
