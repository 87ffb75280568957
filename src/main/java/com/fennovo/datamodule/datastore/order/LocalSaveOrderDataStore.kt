/*
 * Declares an order data store type with no members that extends OrderDataStore.
 */
package com.fennovo.datamodule.datastore.order

interface LocalSaveOrderDataStore : OrderDataStore {}
