/*
 * Declares a common order data store type with no members.
 */
package com.fennovo.datamodule.datastore.order

interface OrderDataStore {}
